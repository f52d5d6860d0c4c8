package app.utils;

import java.util.Arrays;

/**
 * Conversions between bytes, hex text and numbers.
 */
public class ByteCodec {
    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    /**
     * Two upper-case hex digits per byte, with no separator: {0x0A, (byte) 0xFF} gives "0AFF".
     */
    public static String bytesToHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            builder.append(byteToHex(b));
        }
        return builder.toString();
    }

    public static String toHexString(byte[] bytes) {
        return bytesToHex(bytes);
    }

    /**
     * Two upper-case hex digits: (byte) 0xA5 gives "A5".
     */
    public static String byteToHex(byte b) {
        return new String(new char[]{HEX_DIGITS[(b >> 4) & 0x0F], HEX_DIGITS[b & 0x0F]});
    }

    /**
     * Unsigned 16-bit big-endian value: high 0x01 and low 0x2C give 300.
     */
    public static int bytesToInt(byte high, byte low) {
        return ((high & 0xFF) << 8) | (low & 0xFF);
    }

    /**
     * Copies length bytes starting at start.
     */
    public static byte[] subBytes(byte[] src, int start, int length) {
        return Arrays.copyOfRange(src, start, start + length);
    }
}
