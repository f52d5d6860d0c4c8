package com.selviro.pisen;

import static com.selviro.pisen.BackendRule.await;
import static com.selviro.pisen.BackendRule.awaitDialog;
import static com.selviro.pisen.BackendRule.confirmDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonParser;
import com.selviro.pisen.data.ResponseCode;
import com.selviro.pisen.ui.RegisterActivity;
import com.selviro.pisen.ui.UserInfoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import app.device.LoginManager2;
import network.ApiClient;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import server.BackendServer;

/**
 * Rules the account jobs rest on: the session kept across a new start, the server's error codes
 * as the user reads them, and the register form's own checks.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountRulesTest {

    private static final String PHONE = "13800000000";
    private static final String PASSWORD = "abc12345";

    @Rule
    public final BackendRule backend = new BackendRule();

    /**
     * A new start restores the saved session and confirms it with the server; signing out on the
     * profile screen ends it there and on the server.
     */
    @Test
    public void sessionIsRestoredAtANewStartUntilSignOut() throws Exception {
        BackendRule.logIn(PHONE, PASSWORD);
        LoginManager2 session = LoginManager2.getInstance();
        String token = session.getUserToken();
        String uid = session.getUserInfo().getUid();

        // A new process starts logged out; the Application restores the session.
        session.setLoggedIn(false);
        RuntimeEnvironment.getApplication().onCreate();
        await("the restored session", session::isLoggedIn);
        assertEquals(PHONE, session.getUserInfo().getUserName());

        UserInfoActivity profile = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        profile.binding.tvSignOut.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        confirmDialog();
        assertTrue(profile.isFinishing());
        assertFalse(session.isLoggedIn());
        assertEquals("", session.getUserToken());
        await("the server to drop the token", () -> userInfoCode(token, uid) == ResponseCode.USER_ERROR);
    }

    /**
     * Each error code the server gives on the register screen shows its own message.
     */
    @Test
    public void serverErrorsShowTheirMessages() throws Exception {
        BackendRule.createAccount(PHONE, PASSWORD);
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();

        register.binding.tvPhone.setText(PHONE);
        register.binding.tvGetVerification.performClick();
        awaitDialog(register.getString(R.string.accountAlreadyExists));
        confirmDialog();

        register.binding.tvPhone.setText("13900000000");
        register.binding.tvVerification.setText("000000");
        register.binding.tvPassword.setText(PASSWORD);
        register.binding.cbUserAgreeCheck.setChecked(true);
        register.binding.tvRegister.performClick();
        awaitDialog(register.getString(R.string.invalidVerificationCode));
    }

    /**
     * Registering needs the agreement ticked and a password of 6 to 16 letters and digits that
     * starts with a letter; otherwise nothing is sent.
     */
    @Test
    public void registerFormChecksTheAgreementAndThePasswordRule() throws Exception {
        ApiClient.getService().sendVerifyCode("86", PHONE, "1", "1").execute();
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        register.binding.tvPhone.setText(PHONE);
        register.binding.tvVerification.setText(BackendServer.getLastCode(PHONE));
        register.binding.tvPassword.setText(PASSWORD);

        register.binding.tvRegister.performClick();
        assertEquals(register.getString(R.string.user_agreement_unchecked), ShadowToast.getTextOfLatestToast());

        register.binding.cbUserAgreeCheck.setChecked(true);
        register.binding.tvPassword.setText("1abcdefg");
        register.binding.tvRegister.performClick();
        awaitDialog(register.getString(R.string.password_invalid));
        confirmDialog();
        // The code is used up only by a register request, so none was sent.
        assertNotNull(BackendServer.getLastCode(PHONE));
    }

    /**
     * The error code the server gives for a profile request with this token.
     */
    private static int userInfoCode(String token, String uid) {
        Request request = new Request.Builder().url(ApiClient.getBaseUrl() + "api/user/info?uid=" + uid)
                .header(ApiClient.TOKEN_HEADER, token).build();
        try {
            String body = new OkHttpClient().newCall(request).execute().body().string();
            return new JsonParser().parse(body).getAsJsonObject().get("errorCode").getAsInt();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
