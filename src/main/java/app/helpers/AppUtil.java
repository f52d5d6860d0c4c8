/*
 * Opens in-app web pages and the system browser. Each page opener builds an explicit intent for
 * WebActivity and picks a URL from the language of the context's locale, as LocaleUtil reports it.
 * It then puts a localized title and that URL into the "title" and "url" extras and starts the
 * activity. openWebPage does the same with a title and URL chosen by the caller. openBrowser
 * instead hands a URL to whatever app handles a view intent.
 */
package app.helpers;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.selviro.pisen.R;
import com.selviro.pisen.ui.WebActivity;

import java.util.Locale;

import app.utils.LocaleUtil;
import app.utils.LogUtil;
import app.utils.StringUtils;

public class AppUtil {
    /**
     * Log tag used when the browser intent finds no app to handle it.
     */
    public static final String TAG = "AppUtil";

    /**
     * @brief  open about page according to the application language.
     * @param context
     */
    public static void openAboutPage(Context context) {
        Intent intent = new Intent(context, WebActivity.class);
        Locale locale = LocaleUtil.getContextLocale(context);
        String url;
        // Only the language part of the locale is compared, so regional variants match too. A
        // zh-TW or zh-CN locale both give "zh" and get the Chinese page, while a locale such as
        // fr-FR falls through to the English page.
        if (Locale.CHINESE.getLanguage().equals(locale.getLanguage())) {
            /* Chinese */
            url = "http://app.vendor.example/index.php/home/web/about?lang=zh";
        } else if (Locale.JAPAN.getLanguage().equals(locale.getLanguage())) {
            /* Japanese */
            url = "http://app.vendor.example/index.php/home/web/about?lang=ja";
        } else {
            /* English */
            url = "http://app.vendor.example/index.php/home/web/about?lang=en";
        }
        // The title is read from the same context's string resources, and "title" and "url" are
        // the two extras that every opener here sets.
        intent.putExtra("title", context.getString(R.string.about));
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * @brief  open instructions page according to the application language.
     * @param context
     */
    public static void openInstructions(Context context) {
        Intent intent = new Intent(context, WebActivity.class);
        Locale locale = LocaleUtil.getContextLocale(context);
        String url;
        // This is the same three-way choice as the about page: Chinese, then Japanese, otherwise
        // English.
        if (Locale.CHINESE.getLanguage().equals(locale.getLanguage())) {
            /* Chinese */
            url = "http://app.vendor.example/index.php/home/web/htmlPage?name=instructions&lang=zh";
        } else if (Locale.JAPAN.getLanguage().equals(locale.getLanguage())) {
            /* Japanese */
            url = "http://app.vendor.example/index.php/home/web/htmlPage?name=instructions&lang=ja";
        } else {
            /* English */
            url = "http://app.vendor.example/index.php/home/web/htmlPage?name=instructions&lang=en";
        }
        intent.putExtra("title", context.getString(R.string.instructions));
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * @brief  open a web page.
     * @param context
     * @param title title of the web page that will be displayed.
     * @param url url of the web page.
     */
    public static void openWebPage(Context context, String title, String url) {
        // No locale lookup is done here, so the caller's title and URL go into the extras
        // unchanged.
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * @brief  open privacy policy page according to the application language.
     * @param context
     */
    public static void openPrivacyPolicy(Context context) {
        Intent intent = new Intent(context, WebActivity.class);
        Locale locale = LocaleUtil.getContextLocale(context);
        String url;
        if (Locale.CHINESE.getLanguage().equals(locale.getLanguage())) {
            /*Chinese*/
            url = "http://app.vendor.example/index.php/home/web/privacy?lang=zh";
        } else if (Locale.JAPAN.getLanguage().equals(locale.getLanguage())) {
            // Japanese-language locales get the Japanese privacy page.
            url = "http://app.vendor.example/index.php/home/web/privacy?lang=ja";
        } else {
            /*English*/
            url = "http://app.vendor.example/index.php/home/web/privacy?lang=en";
        }
        intent.putExtra("title", context.getString(R.string.privacy_policy));
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * @brief  open the shop page according to the application language.
     * @param context
     */
    public static void openShop(Context context) {
        Intent intent = new Intent(context, WebActivity.class);
        Locale locale = LocaleUtil.getContextLocale(context);
        String url;
        // The shop has only two cases: Chinese-language locales get the Chinese store, and every
        // other language, Japanese included, gets the English site.
        if (Locale.CHINESE.getLanguage().equals(locale.getLanguage())) {
            /* Chinese */
            url = "https://shop.m.taobao.com/shop/shop_index.htm?shopId=10000000#list?catId=1000000000";
        } else {
            /* English */
            url = "https://en.vendor.example/";
        }
        intent.putExtra("title", context.getString(R.string.shop));
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * @brief  open service agreement page according to the application language.
     * @param context
     */
    public static void openServiceAgreement(Context context) {
        Intent intent = new Intent(context, WebActivity.class);
        Locale locale = LocaleUtil.getContextLocale(context);
        String url;
        if (Locale.CHINESE.getLanguage().equals(locale.getLanguage())) {
            /* Chinese */
            url = "http://app.vendor.example/index.php/home/web/serviceAgree?lang=zh";
        } else if (Locale.JAPAN.getLanguage().equals(locale.getLanguage())) {
            /* Japanese */
            url = "http://app.vendor.example/index.php/home/web/serviceAgree?lang=ja";
        } else {
            /* English */
            url = "http://app.vendor.example/index.php/home/web/serviceAgree?lang=en";
        }
        intent.putExtra("title", context.getString(R.string.service_agreement));
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * @brief  open phone default web browser.
     * @param context
     */
    public static void openBrowser(Context context, String url){
        // A null or empty URL, as StringUtils judges it, ends the call without starting anything.
        if(StringUtils.isEmpty(url)){
            return;
        }
        // An implicit view intent lets the system pick the handler for the URL's scheme, usually a
        // browser, instead of WebActivity.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        try {
            // startActivity throws ActivityNotFoundException when no installed app can handle the
            // intent; the exception is logged and swallowed so the caller does not crash.
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtil.logError(TAG, "jumpWebBrowser Exception");
        }
    }
}
