/*
 * Computes an HMAC-SHA1 of a string under a string key and returns it as lowercase hex. If the MAC
 * cannot be set up, it returns an empty string instead.
 */
package app.utils;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class HmacUtil {
    public static final String ALGORITHM = "HmacSHA1";

    /**
     * @param data 需要加密的数据
     * @param key  秘钥
     */
    public static String hmacSha1Hex(String data, String key) {
        SecretKeySpec secretKey;
        Mac mac;
        String hmaxHex = null;
        try {
            secretKey = new SecretKeySpec(key.getBytes(), ALGORITHM);
            mac = Mac.getInstance(ALGORITHM);
            mac.init(secretKey);
            hmaxHex = ByteCodec.toHexString(mac.doFinal(data.getBytes())).toLowerCase();
        } catch (NoSuchAlgorithmException | InvalidKeyException e) {
            e.printStackTrace();
        }
        // If the algorithm lookup or the key init fails, hmaxHex stays null, so callers get ""
        // rather than null.
        return ObjectUtil.firstNonNull(hmaxHex, "");
    }
}
