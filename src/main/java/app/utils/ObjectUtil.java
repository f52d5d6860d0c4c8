/*
 * Returns obj unless it is null, else the default, and throws NullPointerException if that default
 * is null too.
 */
package app.utils;

import java.util.Objects;

public final class ObjectUtil {
    /**
     * 如果obj不为null，则返回，否则返回defaultObj
     */
    public static <T> T firstNonNull(T obj, T defaultObj) {
        if (obj != null) {
            return obj;
        }
        return Objects.requireNonNull(defaultObj, "defaultObj");
    }
}
