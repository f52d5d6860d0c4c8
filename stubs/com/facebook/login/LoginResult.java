/*
 * Stand-in for the Facebook SDK's LoginResult (com.facebook.login, not served here): a
 * successful login; the user is then Profile.getCurrentProfile().
 */
package com.facebook.login;

public final class LoginResult {
}
