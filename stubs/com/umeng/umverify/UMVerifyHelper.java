/*
 * Stand-in for Umeng verify's UMVerifyHelper (com.umeng.umverify, not served here): one-click
 * login with the phone's own number. No carrier is reached from this host: the environment is
 * available when the platform knows the phone's number (TelephonyManager's line 1), and the
 * login token then names that number. The SDK's authorisation page is a plain dialog over the
 * calling screen: the masked number, a log-in and a cancel button.
 */
package com.umeng.umverify;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.umeng.umverify.listener.UMPreLoginResultListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.view.UMAuthUIConfig;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answers are JSON objects with a "code" string as the SDK gives them: "600024" environment
 * available, "600000" token ready (with "token"), "600007" no phone number, "700000" cancelled
 * by the user. Listeners are called on the main thread.
 */
public class UMVerifyHelper {

    /**
     * The prefix of a login token; the phone number follows it.
     */
    private static final String TOKEN_PREFIX = "local-umverify:";

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private UMTokenResultListener tokenListener;
    private AlertDialog loginPage;

    private UMVerifyHelper(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * A helper for the calling screen, answering to listener.
     */
    public static UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        UMVerifyHelper helper = new UMVerifyHelper(context);
        helper.tokenListener = listener;
        return helper;
    }

    /**
     * The SDK key is not checked here, as no carrier is reached.
     */
    public void setAuthSDKInfo(String info) {
    }

    /**
     * The login page here is a plain dialog, which takes no look.
     */
    public void setAuthUIConfig(UMAuthUIConfig config) {
    }

    /**
     * Answers "600024" when the phone's number is known, "600007" otherwise.
     */
    public void checkEnvAvailable(int type) {
        if (phoneNumber() != null) {
            answer(true, "600024", "terminal supports one-click login", null);
        } else {
            answer(false, "600007", "no phone number", null);
        }
    }

    public void accelerateLoginPage(int timeout, UMPreLoginResultListener listener) {
        boolean available = phoneNumber() != null;
        mainHandler.post(() -> {
            if (available) {
                listener.onTokenSuccess("local");
            } else {
                listener.onTokenFailed("local", "600007");
            }
        });
    }

    /**
     * Shows the login page over context, an activity: log in answers "600000" with the token,
     * cancel answers "700000".
     */
    public void getLoginToken(Context context, int timeout) {
        String number = phoneNumber();
        if (number == null) {
            answer(false, "600007", "no phone number", null);
            return;
        }
        String masked = number.length() > 7
                ? number.substring(0, 3) + "****" + number.substring(number.length() - 4) : number;
        quitLoginPage();
        loginPage = new AlertDialog.Builder(context)
                .setMessage(masked)
                .setCancelable(false)
                .setPositiveButton("Log in", (dialog, which) ->
                        answer(true, "600000", "token ready", TOKEN_PREFIX + number))
                .setNegativeButton(android.R.string.cancel, (dialog, which) ->
                        answer(false, "700000", "user cancelled", null))
                .show();
    }

    /**
     * No login page is shown here, so there is no loading mark to hide.
     */
    public void hideLoginLoading() {
    }

    /**
     * Closes the login page, when one shows.
     */
    public void quitLoginPage() {
        if (loginPage != null) {
            loginPage.dismiss();
            loginPage = null;
        }
    }

    private String phoneNumber() {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            String number = telephony == null ? null : telephony.getLine1Number();
            return TextUtils.isEmpty(number) ? null : number;
        } catch (SecurityException e) {
            return null;
        }
    }

    private void answer(boolean success, String code, String msg, String token) {
        JSONObject json = new JSONObject();
        try {
            json.put("code", code);
            json.put("msg", msg);
            if (token != null) {
                json.put("token", token);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        UMTokenResultListener listener = tokenListener;
        mainHandler.post(() -> {
            if (listener == null) {
                return;
            }
            if (success) {
                listener.onTokenSuccess(json.toString());
            } else {
                listener.onTokenFailed(json.toString());
            }
        });
    }
}
