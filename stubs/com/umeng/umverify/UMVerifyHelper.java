/*
 * Stand-in for Umeng verify's UMVerifyHelper (com.umeng.umverify, not served here): one-click
 * login with the phone's own number. No carrier is reached from this host: the environment is
 * available when the platform knows the phone's number (TelephonyManager's line 1), and the
 * login token then names that number. A run can make the token request fail or be cancelled
 * through {@link #outcome}.
 */
package com.umeng.umverify;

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
 * available, "600000" token ready (with "token"), "600007" no phone number, "700000" cancelled,
 * "600011" token request failed. Listeners are called on the main thread.
 */
public class UMVerifyHelper {

    /**
     * How the next token requests end.
     */
    public enum Outcome {
        SIGN_IN, ERROR, CANCEL
    }

    /**
     * The prefix of a login token; the phone number follows it.
     */
    private static final String TOKEN_PREFIX = "local-umverify:";

    /**
     * Set by a run (a test) to make token requests fail or be cancelled; SIGN_IN by default.
     */
    public static volatile Outcome outcome = Outcome.SIGN_IN;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private UMTokenResultListener tokenListener;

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
     * No login page is shown here, so its look has no use.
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
     * Stands for the user confirming the login page: answers "600000" with the token, or the
     * failure or cancel {@link #outcome} asks for.
     */
    public void getLoginToken(Context context, int timeout) {
        String number = phoneNumber();
        if (number == null) {
            answer(false, "600007", "no phone number", null);
        } else if (outcome == Outcome.CANCEL) {
            answer(false, "700000", "user cancelled", null);
        } else if (outcome == Outcome.ERROR) {
            answer(false, "600011", "token request failed", null);
        } else {
            answer(true, "600000", "token ready", TOKEN_PREFIX + number);
        }
    }

    /**
     * No login page is shown here, so there is no loading mark to hide.
     */
    public void hideLoginLoading() {
    }

    /**
     * No login page is shown here, so there is none to close.
     */
    public void quitLoginPage() {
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
