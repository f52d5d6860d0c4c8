package com.selviro.pisen.data;

/**
 * Firmware state of the current headset: the version it runs, the version it can be upgraded to
 * and the description of that upgrade.
 */
public class OtaInfo {
    private final String version;
    private final String upgradableVersion;
    private final String firmwareUpgradeDesc;

    public OtaInfo(String version, String upgradableVersion, String firmwareUpgradeDesc) {
        this.version = version;
        this.upgradableVersion = upgradableVersion;
        this.firmwareUpgradeDesc = firmwareUpgradeDesc;
    }

    public String getVersion() {
        return version;
    }

    public String getUpgradableVersion() {
        return upgradableVersion;
    }

    public String getFirmwareUpgradeDesc() {
        return firmwareUpgradeDesc;
    }

    @Override
    public String toString() {
        return "OtaInfo{version='" + version + "', upgradableVersion='" + upgradableVersion + "'}";
    }
}
