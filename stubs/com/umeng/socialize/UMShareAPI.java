/*
 * Stand-in for Umeng share's UMShareAPI (com.umeng.socialize, not served here): QQ and WeChat
 * sign-in. No platform is reached from this host: a sign-in gives the local user of this device,
 * or the error or cancel a run asks for through {@link #outcome}.
 */
package com.umeng.socialize;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {

    /**
     * How the next sign-ins end.
     */
    public enum Outcome {
        SIGN_IN, ERROR, CANCEL
    }

    /**
     * The action code of a profile fetch.
     */
    private static final int ACTION_GET_PROFILE = 2;

    /**
     * Set by a run (a test) to make sign-ins fail or be cancelled; SIGN_IN by default.
     */
    public static volatile Outcome outcome = Outcome.SIGN_IN;

    private static UMShareAPI instance;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private UMShareAPI(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI(context);
        }
        return instance;
    }

    /**
     * The config has nothing to change here (see UMShareConfig).
     */
    public void setShareConfig(UMShareConfig config) {
    }

    /**
     * Tells the listener onStart, then onComplete with the local user's profile, onError or
     * onCancel, all on the main thread.
     */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        Outcome result = outcome;
        mainHandler.post(() -> {
            listener.onStart(platform);
            switch (result) {
                case ERROR:
                    listener.onError(platform, ACTION_GET_PROFILE, new IllegalStateException(platform + " sign-in failed"));
                    break;
                case CANCEL:
                    listener.onCancel(platform, ACTION_GET_PROFILE);
                    break;
                default:
                    listener.onComplete(platform, ACTION_GET_PROFILE, localProfile());
                    break;
            }
        });
    }

    /**
     * Sign-in answers come without a platform activity here, so there is nothing to forward.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * The device's own user: its Android id (or a hash of the build fingerprint) and its first
     * account's name (or the build's user).
     */
    private Map<String, String> localProfile() {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (id == null) {
            id = Integer.toHexString(Build.FINGERPRINT.hashCode());
        }
        Account[] accounts = AccountManager.get(context).getAccounts();
        Map<String, String> profile = new HashMap<>();
        profile.put("uid", id);
        profile.put("openid", id);
        profile.put("name", accounts.length > 0 ? accounts[0].name : Build.USER);
        profile.put("iconurl", "");
        profile.put("gender", "");
        return profile;
    }
}
