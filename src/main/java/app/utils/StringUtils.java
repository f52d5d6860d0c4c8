package app.utils;

import java.util.regex.Pattern;

/**
 * Checks on texts.
 */
public class StringUtils {

    /**
     * True for null or a text of length 0. A text of spaces is not empty.
     */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * True when the whole text matches the regular expression; null never matches.
     */
    public static boolean matches(String text, String regex) {
        return text != null && Pattern.matches(regex, text);
    }
}
