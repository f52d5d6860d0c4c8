/*
 * Chooses the app's language and keeps it as two preference strings, language and area, through
 * SpHelper. It also builds Contexts that carry a given Locale. setLocale saves the choice, and
 * both strings empty means follow the system. applySavedLocale reads the pair back and wraps a
 * Context, but leaves the Context untouched in the follow-system case. The other methods read the
 * locale of a Context, the saved pair or the system default.
 */
package app.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.os.LocaleList;
import android.text.TextUtils;

import java.util.Locale;

public class LocaleUtil {

    /**
     * 设置语言并保存
     */
    public static void setLocale(Context context, String language, String area) {
        boolean followSystem = false;
        Locale newLocale;
        // Both parts empty selects the system's first preferred locale. One empty part still
        // builds an explicit Locale: language "en" with area "" gives plain English.
        if (TextUtils.isEmpty(language) && TextUtils.isEmpty(area)) {
            //跟随系统
            followSystem = true;
            newLocale = getSystemLocale();
        } else {
            newLocale = new Locale(language, area);
        }
        createLocaleContext(context, newLocale);

        if (followSystem) {
            //跟随系统
            saveLocale(new Locale("", ""));
        } else {
            saveLocale(newLocale);
        }
    }

    public static Context applySavedLocale(Context context) {
        String language = SpHelper.getInstance().getString("language", "");
        String area = SpHelper.getInstance().getString("area", "");
        if (TextUtils.isEmpty(language) && TextUtils.isEmpty(area)) {
            //跟随系统 不需要重新设置语言
            return context;
        }
        Locale locale = new Locale(language, area);

        return createLocaleContext(context, locale);
    }

    public static Context createLocaleContext(Context context, Locale locale) {
        Configuration configuration = new Configuration();
        configuration.setLocale(locale);

        return context.createConfigurationContext(configuration);
    }

    /**
     * 获取当前设置语言
     */
    public static Locale getContextLocale(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0);
    }

    public static Locale getSavedLocale() {
        String language = SpHelper.getInstance().getString("language", "");
        String area = SpHelper.getInstance().getString("area", "");
        return new Locale(language, area);
    }

    public static Locale getSystemLocale() {
        return LocaleList.getDefault().get(0);
    }

    public static String getLanguageCode(Context context) {
        Locale locale = getContextLocale(context);
        // Only the language is compared, so zh_CN and zh_TW both give "cn" and every other
        // language gives "en".
        if (Locale.CHINESE.getLanguage().equals(locale.getLanguage())) {
            return "cn";
        } else {
            return "en";
        }
    }

    public static boolean isChinese(Context context) {
        Locale locale = getContextLocale(context);
        return Locale.CHINESE.getLanguage().equals(locale.getLanguage());
    }

    public static void saveLocale(Locale locale) {
        SpHelper.getInstance().putString("language", locale.getLanguage());
        SpHelper.getInstance().putString("area", locale.getCountry());
    }

}
