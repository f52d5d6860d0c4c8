package login;

/**
 * How the login screen signs in: with the account password or with a verification code.
 */
public enum LoginType {
    PASSWORD_LOGIN,
    VCODE_LOGIN
}
