/*
 * Stand-in for Firebase Auth's FirebaseAuth (com.google.firebase.auth, not served here). No
 * provider is reached from this host: a sign-in gives the local user of this device, or the
 * failure or cancel a run asks for through {@link #outcome}.
 */
package com.google.firebase.auth;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.os.Build;
import android.provider.Settings;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class FirebaseAuth {

    /**
     * How the next sign-ins end.
     */
    public enum Outcome {
        SIGN_IN, ERROR, CANCEL
    }

    /**
     * Set by a run (a test) to make sign-ins fail or be cancelled; SIGN_IN by default.
     */
    public static volatile Outcome outcome = Outcome.SIGN_IN;

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /**
     * No signed-in user is kept here, so there is none to forget.
     */
    public void signOut() {
    }

    /**
     * The task completes at once with the local user (its Android id, or a hash of the build
     * fingerprint, and its first account's name, or the build's user), or fails; listeners get
     * the result on the main thread.
     */
    public Task<AuthResult> startActivityForSignInWithProvider(Activity activity, OAuthProvider provider) {
        TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
        switch (outcome) {
            case ERROR:
                source.setException(new Exception(provider.getProviderId() + " sign-in failed"));
                break;
            case CANCEL:
                source.setException(new Exception(provider.getProviderId() + " sign-in cancelled by the user"));
                break;
            default:
                String id = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
                if (id == null) {
                    id = Integer.toHexString(Build.FINGERPRINT.hashCode());
                }
                Account[] accounts = AccountManager.get(activity).getAccounts();
                FirebaseUser user = new FirebaseUser(id, accounts.length > 0 ? accounts[0].name : Build.USER);
                source.setResult(() -> user);
                break;
        }
        return source.getTask();
    }
}
