package app.torvavo;

import java.nio.charset.StandardCharsets;

import app.utils.ByteCodec;
import app.utils.LogUtil;

public class BleAdvertisement {
    public static final String TAG = "TorvaVoMsg";
    public String code;
    public String edrMac;
    public String mark;
    public int bid;
    public int pid;
    public int edrConnectState;
    public boolean parsed;

    /**
     * Leaves every field unset, so parsed stays false.
     */
    public BleAdvertisement() {}

    /**
     * Parses the manufacturer-specific data of a scan record, without its two company-id bytes
     * (as ScanRecord.getManufacturerSpecificData gives it).
     * Layout: bytes 0-2 code (byte 0 brand id, byte 1 product id, byte 2 EDR connect state, 1
     * when the classic link is up), bytes 3-8 EDR MAC, remaining bytes ASCII mark (the license).
     */
    public BleAdvertisement(byte[] advMsg) {
        // A null or short array (under 9 bytes) is logged, not thrown. Fields read before the
        // failure keep their values.
        try {
            code = ByteCodec.bytesToHex(new byte[]{advMsg[0], advMsg[1], advMsg[2]});
            bid = advMsg[0] & 0xFF;
            pid = advMsg[1] & 0xFF;
            edrConnectState = advMsg[2] & 0xFF;
            StringBuilder macBd = new StringBuilder();
            // Bytes 3 to 8 become six hex values joined by colons.
            for (int i =3; i < 9; i++) {
                if (i == 3) {
                    macBd.append(ByteCodec.byteToHex(advMsg[i]));
                } else {
                    macBd.append(":").append(ByteCodec.byteToHex(advMsg[i]));
                }
            }
            edrMac = macBd.toString();
            mark = new String(ByteCodec.subBytes(advMsg, 9, advMsg.length - 9), StandardCharsets.US_ASCII);
            // Set last, so true only when code, MAC and mark were all read.
            parsed = true;
        } catch (Exception e) {
            LogUtil.logDebug(TAG, "TorvaVoMsg parse error " + e.getMessage());
        }
    }

    public String getCode() {
        return code;
    }

    public String getEdrMac() {
        return edrMac;
    }

    public String getMark() {
        return mark;
    }

    public int getBid() {
        return bid;
    }

    /**
     * 0 when the message is too short to hold the code bytes, which matches no product.
     */
    public int getPid() {
        return pid;
    }

    public int getEdrConnectState() {
        return edrConnectState;
    }

    public String getLicense() {
        return mark;
    }

    public boolean isParsed() {
        return parsed;
    }

    @Override
    public String toString() {
        return "TorvaVoMsg{" +
                "isParsed=" + parsed +
                ", code='" + code + '\'' +
                ", mark='" + mark + '\'' +
                ", edrMac='" + edrMac + '\'' +
                '}';
    }
}
