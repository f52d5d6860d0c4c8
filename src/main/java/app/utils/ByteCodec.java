package app.utils;

import java.util.Arrays;

/**
 * 字节转换工具类
 */
public class ByteCodec {
    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    /**
     * Two upper-case hex digits per byte, with no separator: {0x0A, (byte) 0xFF} gives "0AFF".
     * Null gives an empty string.
     */
    public static String bytesToHex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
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
     * Copies length bytes starting at start. A range outside the array throws.
     */
    public static byte[] subBytes(byte[] src, int start, int length) {
        if (start < 0 || length < 0 || start + length > src.length) {
            throw new ArrayIndexOutOfBoundsException("start " + start + ", length " + length
                    + ", size " + src.length);
        }
        return Arrays.copyOfRange(src, start, start + length);
    }
}
