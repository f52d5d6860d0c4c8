package app.torvavo;

import java.nio.charset.StandardCharsets;

import app.utils.ByteCodec;
import app.utils.LogUtil;

public class BleAdvertisement {
    public static final String TAG = "TorvaVoMsg";
    public String code;
    public String edrMac;
    public String mark;
    public boolean parsed;

    /**
     * Leaves every field unset, so parsed stays false.
     */
    public BleAdvertisement() {}

    // Layout: bytes 0-2 code, bytes 3-8 EDR MAC, remaining bytes ASCII mark
    public BleAdvertisement(byte[] advMsg) {
        // A null or short array (under 9 bytes) is logged, not thrown. Fields read before the
        // failure keep their values.
        try {
            code = ByteCodec.bytesToHex(new byte[]{advMsg[0], advMsg[1], advMsg[2]});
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
