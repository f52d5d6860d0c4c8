/*
 * Stand-in for the Facebook SDK's LoginManager (com.facebook.login, not served here). No
 * Facebook server is reached from this host: a login gives the local user of this device, or the
 * error or cancel a run asks for through {@link #outcome}.
 */
package com.facebook.login;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.Profile;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class LoginManager {

    /**
     * How the next logins end.
     */
    public enum Outcome {
        SIGN_IN, ERROR, CANCEL
    }

    /**
     * Set by a run (a test) to make logins fail or be cancelled; SIGN_IN by default.
     */
    public static volatile Outcome outcome = Outcome.SIGN_IN;

    private static final LoginManager INSTANCE = new LoginManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The callback of each callback manager; a new registration replaces the manager's old one.
     */
    private final Map<CallbackManager, FacebookCallback<LoginResult>> callbacks = new LinkedHashMap<>();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public synchronized void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        callbacks.put(callbackManager, callback);
    }

    /**
     * On success the current Profile becomes the local user (its Android id, or a hash of the
     * build fingerprint, and its first account's name, or the build's user) before the callbacks
     * hear onSuccess; all callbacks are told on the main thread.
     */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        Outcome result = outcome;
        if (result == Outcome.SIGN_IN) {
            String id = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (id == null) {
                id = Integer.toHexString(Build.FINGERPRINT.hashCode());
            }
            Account[] accounts = AccountManager.get(activity).getAccounts();
            Profile.setCurrentProfile(new Profile(id, accounts.length > 0 ? accounts[0].name : Build.USER));
        }
        mainHandler.post(() -> {
            FacebookCallback<?>[] targets;
            synchronized (this) {
                targets = callbacks.values().toArray(new FacebookCallback<?>[0]);
            }
            for (FacebookCallback<?> target : targets) {
                @SuppressWarnings("unchecked")
                FacebookCallback<LoginResult> callback = (FacebookCallback<LoginResult>) target;
                switch (result) {
                    case ERROR:
                        callback.onError(new FacebookException("Facebook login failed"));
                        break;
                    case CANCEL:
                        callback.onCancel();
                        break;
                    default:
                        callback.onSuccess(new LoginResult());
                        break;
                }
            }
        });
    }
}
