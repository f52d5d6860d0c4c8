/*
 * Stand-in for Firebase Auth's FirebaseUser (com.google.firebase.auth, not served here): a
 * signed-in user.
 */
package com.google.firebase.auth;

import android.net.Uri;

public class FirebaseUser {

    private final String uid;
    private final String displayName;

    FirebaseUser(String uid, String displayName) {
        this.uid = uid;
        this.displayName = displayName;
    }

    public String getUid() {
        return uid;
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * The local user has no photo, so this is null.
     */
    public Uri getPhotoUrl() {
        return null;
    }
}
