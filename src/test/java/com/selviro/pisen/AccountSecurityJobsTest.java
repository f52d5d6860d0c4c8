/*
 * Drives the account security screen and its change screens in Robolectric against an in-process
 * server that BackendRule starts fresh for each test. Each test first creates and logs into an
 * account, opens a change screen through the row the user would tap, fills its fields, clicks, and
 * waits for the dialog text before confirming it. Results are then checked twice: on the screens,
 * and by logging in directly on the server with the logIn helper, which returns the server's error
 * code. Verification codes are read back from the server with BackendServer.getLastCode, keyed by
 * the phone number or email they were sent to.
 */
package com.selviro.pisen;

import static com.selviro.pisen.BackendRule.awaitDialog;
import static com.selviro.pisen.BackendRule.confirmDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.selviro.pisen.data.ResponseCode;
import com.selviro.pisen.ui.AccountActivity;
import com.selviro.pisen.ui.EditEmailActivity;
import com.selviro.pisen.ui.EditPasswordActivity;
import com.selviro.pisen.ui.EditPhoneActivity;
import com.selviro.pisen.ui.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;

import app.device.LoginManager2;
import network.ApiClient;
import server.BackendServer;

/**
 * The account security screen and the change screens it opens, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSecurityJobsTest {

    /**
     * The account every test creates; NEW_PHONE and EMAIL receive codes of their own during the
     * change tests.
     */
    private static final String PHONE = "13800000000";
    private static final String NEW_PHONE = "13900000000";
    private static final String EMAIL = "ada@example.com";
    private static final String PASSWORD = "abc12345";

    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void changeThePhoneNumber() throws Exception {
        BackendRule.logIn(PHONE, PASSWORD);
        // The controller is kept, not just the activity, so the screen can be paused and resumed
        // after the edit screen finishes.
        ActivityController<AccountActivity> account = Robolectric.buildActivity(AccountActivity.class).setup();
        assertEquals(PHONE, account.get().binding.phoneNumberText.getText().toString());

        EditPhoneActivity edit = open(account.get(), account.get().binding.llPhoneNumber, EditPhoneActivity.class);
        edit.binding.phone.setText(NEW_PHONE);
        edit.binding.getVerification.performClick();
        awaitDialog(edit.getString(AppResources.StringRes.SEND_CODE_SUCCESS));
        confirmDialog();
        // The send button must be disabled once a code has gone out.
        assertFalse(edit.binding.getVerification.isEnabled());

        edit.binding.verification.setText(BackendServer.getLastCode(NEW_PHONE));
        edit.binding.changePhone.performClick();
        awaitDialog(edit.getString(AppResources.StringRes.CHANGE_SUCCESS));
        confirmDialog();
        assertTrue(edit.isFinishing());

        // Pausing and resuming the account screen, as coming back from the finished edit screen
        // would, is when the new number must show.
        account.pause().resume();
        assertEquals(NEW_PHONE, account.get().binding.phoneNumberText.getText().toString());
        // Error code 0 for the new number with the unchanged password shows the server moved the
        // account, not only the screen.
        assertEquals(0, logIn(NEW_PHONE, PASSWORD));
    }

    @Test
    public void changeTheEmail() throws Exception {
        BackendRule.logIn(PHONE, PASSWORD);
        ActivityController<AccountActivity> account = Robolectric.buildActivity(AccountActivity.class).setup();
        // With no email saved yet, the row shows the not_set text.
        assertEquals(account.get().getString(AppResources.StringRes.not_set), account.get().binding.emailText.getText().toString());

        EditEmailActivity edit = open(account.get(), account.get().binding.llEmail, EditEmailActivity.class);
        edit.binding.emailInput.setText(EMAIL);
        edit.binding.getVerificationText.performClick();
        awaitDialog(edit.getString(AppResources.StringRes.SEND_CODE_SUCCESS));
        confirmDialog();

        edit.binding.verificationInput.setText(BackendServer.getLastCode(EMAIL));
        edit.binding.changeEmailText.performClick();
        awaitDialog(edit.getString(AppResources.StringRes.CHANGE_SUCCESS));
        confirmDialog();
        assertTrue(edit.isFinishing());

        account.pause().resume();
        assertEquals(EMAIL, account.get().binding.emailText.getText().toString());
    }

    @Test
    public void changeThePassword() throws Exception {
        BackendRule.logIn(PHONE, PASSWORD);
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        EditPasswordActivity edit = open(account, account.binding.llChangePassword, EditPasswordActivity.class);

        edit.binding.oldPassword.setText(PASSWORD);
        edit.binding.newPassword.setText("newPass99");
        edit.binding.changePassword.performClick();
        awaitDialog(edit.getString(AppResources.StringRes.CHANGE_SUCCESS));
        confirmDialog();
        assertTrue(edit.isFinishing());

        // After the change the old password must get PASSWORD_ERROR and the new one 0.
        assertEquals(ResponseCode.PASSWORD_ERROR, logIn(PHONE, PASSWORD));
        assertEquals(0, logIn(PHONE, "newPass99"));
    }

    /**
     * Both passwords must follow the password rule and differ before anything is sent; a wrong
     * old password gets the server's message and the screen stays open.
     */
    @Test
    public void passwordChangeChecksTheFieldsAndTheOldPassword() throws Exception {
        BackendRule.logIn(PHONE, PASSWORD);
        EditPasswordActivity edit = Robolectric.buildActivity(EditPasswordActivity.class).setup().get();
        // Each row is an old and a new password: the first old one starts with a digit, the second
        // new one has five characters, the third pair is equal; messages holds the expected text
        // at the same index.
        String[][] refused = {{"1abcdefg", "newPass99"}, {PASSWORD, "abc12"}, {PASSWORD, PASSWORD}};
        int[] messages = {AppResources.StringRes.PASSWORD_FORMAT_ERROR, AppResources.StringRes.PASSWORD_FORMAT_ERROR,
                AppResources.StringRes.PASSWORD_SAME_ERROR};
        // Each dialog is confirmed before the next row, since rows one and two expect the same
        // message and a dialog still showing it would satisfy the next wait at once.
        for (int i = 0; i < refused.length; i++) {
            edit.binding.oldPassword.setText(refused[i][0]);
            edit.binding.newPassword.setText(refused[i][1]);
            edit.binding.changePassword.performClick();
            awaitDialog(edit.getString(messages[i]));
            confirmDialog();
        }

        // Letters and digits, starting with a letter and differing from the new one, so this pair
        // gets past the screen's own checks and reaches the server.
        edit.binding.oldPassword.setText("wrong999");
        edit.binding.newPassword.setText("newPass99");
        edit.binding.changePassword.performClick();
        awaitDialog(ResponseCode.getCodeString(edit, ResponseCode.OLD_PASSWORD_ERROR));
        confirmDialog();
        assertFalse(edit.isFinishing());
        // Code 0 with the first password proves the refused change left the server unchanged.
        assertEquals(0, logIn(PHONE, PASSWORD));
    }

    /**
     * Deleting the account asks first, ends the session and the account on the server, and
     * returns to a fresh login screen.
     */
    @Test
    public void deleteTheAccount() throws Exception {
        BackendRule.logIn(PHONE, PASSWORD);
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        // The first dialog asks for confirmation; the second reports success.
        account.binding.llCancelAccount.performClick();
        awaitDialog(account.getString(AppResources.StringRes.cancel_account_message));
        confirmDialog();
        awaitDialog(account.getString(AppResources.StringRes.cancel_account_success));
        confirmDialog();

        Intent login = shadowOf(account).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // getFlags is compared for equality, so the intent must carry exactly these two flags and
        // no others.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
        assertTrue(account.isFinishing());
        assertFalse(LoginManager2.getInstance().isLoggedIn());
        // USER_ERROR on login shows the server removed the account, not just the session.
        assertEquals(ResponseCode.USER_ERROR, logIn(PHONE, PASSWORD));
    }

    /**
     * Clicks a row and starts the screen it asks for.
     */
    private static <T extends Activity> T open(Activity host, View row, Class<T> screen) {
        // Under Robolectric the click only records the intent on the host's shadow; the screen is
        // then built from that same intent, so its extras reach it.
        row.performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        T started = Robolectric.buildActivity(screen, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return started;
    }

    /**
     * The error code of a password login on the server, without touching the app's session.
     */
    private static int logIn(String phone, String password) throws IOException {
        // execute runs the call on this thread, so unlike the app's callbacks it needs no
        // main-looper idling.
        return ApiClient.getService().login("1", "", "86", phone, password).execute().body().getErrorCode();
    }
}
