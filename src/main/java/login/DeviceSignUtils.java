package login;

import java.util.Locale;

/**
 * The language type sent with a verification code request, so the server sends the code text in
 * the app's language: 1 for Chinese, 2 for any other language (English).
 */
public class DeviceSignUtils {

    private static final int LANGUAGE_CHINESE = 1;
    private static final int LANGUAGE_ENGLISH = 2;

    public static int getDeviceSign(Locale locale) {
        if (locale != null && Locale.CHINESE.getLanguage().equals(locale.getLanguage())) {
            return LANGUAGE_CHINESE;
        }
        return LANGUAGE_ENGLISH;
    }

    public static int sign(Locale locale) {
        return getDeviceSign(locale);
    }

    /**
     * Takes the language code of LocaleUtil: "cn" for Chinese, anything else for English.
     */
    public static int toLanguageType(String languageCode) {
        return "cn".equals(languageCode) ? LANGUAGE_CHINESE : LANGUAGE_ENGLISH;
    }
}
