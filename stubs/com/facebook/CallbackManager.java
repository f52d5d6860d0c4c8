/*
 * Stand-in for the Facebook SDK's CallbackManager (com.facebook, not served here): routes the
 * answer of a login to the callbacks registered with it.
 */
package com.facebook;

import android.content.Intent;

public interface CallbackManager {

    /**
     * Returns true when the activity result was a login answer it handled.
     */
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
