package app.utils;

/**
 * Compares version names.
 */
public class VersionUtils {

    /**
     * Compares dotted version names part by part as numbers: negative when v1 is lower, 0 when
     * equal, positive when higher. "1.0.45" is lower than "1.0.46" and than "1.0.100"; a missing
     * part counts as 0, so "1.0" equals "1.0.0".
     */
    public static int compare(String v1, String v2) {
        String[] parts1 = v1.split("\\.");
        String[] parts2 = v2.split("\\.");
        int length = Math.max(parts1.length, parts2.length);
        for (int i = 0; i < length; i++) {
            int n1 = i < parts1.length ? Integer.parseInt(parts1[i]) : 0;
            int n2 = i < parts2.length ? Integer.parseInt(parts2[i]) : 0;
            if (n1 != n2) {
                return Integer.compare(n1, n2);
            }
        }
        return 0;
    }
}
