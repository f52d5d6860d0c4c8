/*
 * Drives the account screens end to end under Robolectric: each test builds an activity, fills its
 * bound views, clicks, and waits for the backend reply with the BackendRule helpers. A new
 * BackendRule for each test provides the backend, and BackendServer exposes what it holds, such as
 * the last verification code sent to a number and the stored feedback. A result dialog is awaited
 * by its text and then confirmed, and the screen that confirmation opens is read from the
 * activity's shadow. Tests that change server behaviour or the picture picker set system
 * properties and clear them in finally, so later tests see the defaults.
 */
package com.selviro.pisen;

import static com.selviro.pisen.BackendRule.awaitDialog;
import static com.selviro.pisen.BackendRule.confirmDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelector;
import com.selviro.pisen.data.LoginResponse;
import com.selviro.pisen.ui.AppSettingsActivity;
import com.selviro.pisen.ui.FeedbackActivity;
import com.selviro.pisen.ui.LoginActivity;
import com.selviro.pisen.ui.MainActivity;
import com.selviro.pisen.ui.ProductActivity;
import com.selviro.pisen.ui.ProductCategoryActivity;
import com.selviro.pisen.ui.RegisterActivity;
import com.selviro.pisen.ui.RetrievePasswordActivity;
import com.selviro.pisen.ui.UserInfoActivity;
import com.selviro.pisen.ui.WebActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;

import app.device.LoginManager2;
import network.ApiClient;
import server.BackendServer;
import viewmodel.AppSettingsViewModel;

/**
 * The jobs that use the backend, each from its screen against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Eleven digits; the one-click test expects it masked as 138****0000, with the middle four
     * digits hidden.
     */
    private static final String PHONE = "13800000000";
    /**
     * Used both to create accounts and to log in, so the two always match.
     */
    private static final String PASSWORD = "abc12345";

    /**
     * Non-static, so JUnit makes a new rule instance for each test.
     */
    @Rule
    public final BackendRule backend = new BackendRule();

    /**
     * Holds the feedback test's image and serves as the picker's folder.
     */
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void registerThenLogInWithThePassword() {
        // setup() takes the activity through create, start and resume, so its binding views are
        // ready to use.
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        register.binding.tvPhone.setText(PHONE);
        register.binding.tvGetVerification.performClick();
        // Waits for the success dialog, so the code exists on the server before it is read.
        awaitDialog(register.getString(R.string.send_code_success));
        confirmDialog();

        // The code the backend generated for this number, read back so the test never needs to
        // know it.
        register.binding.tvVerification.setText(BackendServer.getLastCode(PHONE));
        register.binding.tvPassword.setText(PASSWORD);
        register.binding.cbUserAgreeCheck.setChecked(true);
        register.binding.tvRegister.performClick();
        awaitDialog(register.getString(R.string.register_success));
        confirmDialog();
        // Confirming the register dialog must start the login screen; that same intent then builds
        // it.
        Intent next = shadowOf(register).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        login.binding.etPhone.setText(PHONE);
        login.binding.etPassword.setText(PASSWORD);
        login.binding.userAgreeCheck.setChecked(true);
        login.binding.tvLogin.performClick();
        // Password login with the account just registered.
        assertLoginLeadsToMain(login);
    }

    @Test
    public void logInWithAnSmsCode() throws Exception {
        // The account exists before the screen opens, so only the code login path is exercised.
        BackendRule.createAccount(PHONE, PASSWORD);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Switches the form to code login; the password field then takes the code, as the setText
        // below shows.
        login.binding.tvVerificationLogin.performClick();
        login.binding.etPhone.setText(PHONE);
        login.binding.tvGetVerification.performClick();
        awaitDialog(login.getString(R.string.send_code_success));
        confirmDialog();

        login.binding.etPassword.setText(BackendServer.getLastCode(PHONE));
        login.binding.userAgreeCheck.setChecked(true);
        login.binding.tvLogin.performClick();
        assertLoginLeadsToMain(login);
    }

    @Test
    public void logInWithQq() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.userAgreeCheck.setChecked(true);
        // No account is created first; the QQ login succeeds on its own.
        login.binding.ivQq.performClick();
        assertLoginLeadsToMain(login);
        // Also checks that the session was stored, not only that the screen changed.
        assertTrue(LoginManager2.getInstance().isLoggedIn());
    }

    /**
     * With the phone's number known to the carrier check, the login screen offers it masked:
     * cancel leaves the user on the login form, log in signs in with it.
     */
    @Test
    public void oneClickLoginWithThePhonesNumber() {
        // Gives the emulated SIM a line number for the one-click check to find.
        TelephonyManager telephony = RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class);
        shadowOf(telephony).setLine1Number(PHONE);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Null, since no one-click page has shown yet.
        AlertDialog page = oneClickPage(null);
        assertEquals("138****0000", shadowOf(page).getMessage().toString());
        // The negative button cancels; idling the main looper lets the dismissal run before the
        // checks.
        page.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(page.isShowing());
        // Cancelling starts no screen and leaves the user logged out.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(LoginManager2.getInstance().isLoggedIn());

        // A second login screen opens a new one-click page, which oneClickPage tells apart from
        // the cancelled one.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        oneClickPage(page).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertLoginLeadsToMain(again);
        // The one-click login signs in as the phone's own number.
        assertEquals(PHONE, LoginManager2.getInstance().getUserInfo().getUserName());
    }

    /**
     * The one-click login page on screen, once it is another than the given one.
     */
    private static AlertDialog oneClickPage(AlertDialog before) {
        // Compares by reference: the page must be a new dialog object, not the earlier one still
        // reported as the latest.
        BackendRule.await("the one-click login page", () -> ShadowAlertDialog.getLatestAlertDialog() != before
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void aWrongPasswordShowsTheErrorAndStaysOnTheLoginScreen() throws Exception {
        BackendRule.createAccount(PHONE, PASSWORD);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.etPhone.setText(PHONE);
        // Right account, wrong password.
        login.binding.etPassword.setText("wrong999");
        login.binding.userAgreeCheck.setChecked(true);
        login.binding.tvLogin.performClick();

        awaitDialog(login.getString(R.string.wrongAccountOrPassword));
        confirmDialog();
        // No next activity means the screen did not move on to the main screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void resetPassword() throws Exception {
        BackendRule.createAccount(PHONE, PASSWORD);
        RetrievePasswordActivity reset = Robolectric.buildActivity(RetrievePasswordActivity.class).setup().get();
        reset.binding.tvPhone.setText(PHONE);
        reset.binding.tvGetVerification.performClick();
        awaitDialog(reset.getString(R.string.send_code_success));
        confirmDialog();

        reset.binding.tvVerification.setText(BackendServer.getLastCode(PHONE));
        reset.binding.tvPassword.setText("newPass99");
        reset.binding.tvRetrievePassword.performClick();
        awaitDialog(reset.getString(R.string.reset_password_success));
        confirmDialog();
        // The reset screen closes itself once the success dialog is confirmed.
        assertTrue(reset.isFinishing());

        // Checks the new password at the service directly and synchronously with execute, rather
        // than through the login screen, passing the values login takes: type, empty code, area,
        // phone and password.
        LoginResponse login = ApiClient.getService().login("1", "", "86", PHONE, "newPass99").execute().body();
        // Error code 0 means the server accepted the new password.
        assertEquals(0, login.getErrorCode());
    }

    @Test
    public void editTheNicknameOnTheProfileScreen() throws Exception {
        // Logs in without the screens, so the profile screen has a stored user.
        BackendRule.logIn(PHONE, PASSWORD);
        UserInfoActivity profile = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        profile.binding.llNickname.performClick();
        // Runs pending main-looper work, so the nickname dialog shows before its input is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        EditText input = ShadowDialog.getLatestDialog().findViewById(R.id.messageText);
        input.setText("Ada");
        confirmDialog();
        awaitDialog(profile.getString(R.string.operationSucceeded));
        // The open screen shows the new name as soon as the edit succeeds.
        assertEquals("Ada", profile.binding.nicknameText.getText().toString());

        // A new profile screen shows the name the server now holds.
        UserInfoActivity reopened = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        // Waits, since the new screen gets the profile asynchronously.
        BackendRule.await("the stored nickname",
                () -> "Ada".equals(reopened.binding.nicknameText.getText().toString()));
    }

    @Test
    public void submitFeedbackWithAPickedImage() throws Exception {
        BackendRule.logIn(PHONE, PASSWORD);
        File image = folder.newFile("shot.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // A real 64 by 64 PNG, so the upload sends a readable image.
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Sets the picker's folder property to the temporary folder holding shot.png; cleared in
        // finally so later tests are unaffected.
        System.setProperty(PictureSelector.FOLDER_PROPERTY, folder.getRoot().getPath());
        // Granted up front, so the test does not depend on a permission dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        try {
            FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
            feedback.binding.ivImageFirst.performClick();
            // One image was picked, so one uploaded URL is expected back from the server.
            BackendRule.await("the image upload", () -> feedback.uploadedUrls.size() == 1);

            // The second type button; the stored feedback records it as type 1.
            feedback.binding.tvTypeSecond.performClick();
            feedback.binding.etContent.setText("The left earbud drops out");
            feedback.binding.etContact.setText("13900000000");
            feedback.binding.submitText.performClick();
            awaitDialog(feedback.getString(R.string.feedback_submit_success));
            confirmDialog();
            // After submitting, the first image's delete button is hidden again.
            assertEquals(View.INVISIBLE, feedback.binding.ivDeleteFirst.getVisibility());
        } finally {
            System.clearProperty(PictureSelector.FOLDER_PROPERTY);
        }

        // What the server stored, checked field by field.
        List<Map<String, String>> stored = BackendServer.getFeedback();
        assertEquals(1, stored.size());
        assertEquals("1", stored.get(0).get("type"));
        assertEquals("The left earbud drops out", stored.get(0).get("content"));
        assertEquals("13900000000", stored.get(0).get("contact"));
        // The feedback carries the logged-in user's uid.
        assertEquals(LoginManager2.getInstance().getUserInfo().getUid(), stored.get(0).get("uid"));
        String url = stored.get(0).get("images");
        // The images field holds the URL the upload returned, under the server's uploads path.
        assertTrue(url, url.startsWith(ApiClient.getBaseUrl() + "uploads/"));
    }

    @Test
    public void productListShowsTheServersProductsOfTheCategory() {
        ProductCategoryActivity categories = Robolectric.buildActivity(ProductCategoryActivity.class).setup().get();
        RecyclerView cards = categories.binding.rvProduct;
        // The list binds only after the server reply, so the test waits for its first view holder.
        BackendRule.await("the category card", () -> cards.findViewHolderForAdapterPosition(0) != null);
        cards.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(categories).getNextStartedActivity();
        // The first card is category 1.
        assertEquals(1, intent.getIntExtra("category_product", 0));

        ProductActivity products = Robolectric.buildActivity(ProductActivity.class, intent).setup().get();
        RecyclerView list = products.binding.rvProduct;
        // The server's category 1 holds two products.
        BackendRule.await("the product list", () -> list.getAdapter().getItemCount() == 2);

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent page = shadowOf(products).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        // The product opens its instructions page, with id 1, in the in-app web screen.
        assertEquals("http://app.vendor.example/index.php/home/web/instructionsPage?id=1", page.getStringExtra("url"));
    }

    @Test
    public void updateCheckOffersTheMarketWhenTheServerHasANewerVersion() {
        // Makes the backend report version 1.0.46, so the server offers a newer version; cleared
        // in finally.
        System.setProperty("pisen.server.appVersion", "1.0.46");
        try {
            AppSettingsActivity settings = Robolectric.buildActivity(AppSettingsActivity.class).setup().get();
            AppSettingsViewModel viewModel = new ViewModelProvider(settings).get(AppSettingsViewModel.class);
            // Waits for the version reply, so the click has a server version to compare against.
            BackendRule.await("the version reply", () -> viewModel.getAppVersionLiveData().getValue() != null);

            settings.binding.softwareUpdate.performClick();
            awaitDialog(settings.getString(R.string.updateMessage));
            confirmDialog();
            Intent market = shadowOf(settings).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, market.getAction());
            // The market URI carries the app's own package name.
            assertEquals(Uri.parse("market://details?id=" + settings.getPackageName()), market.getData());

            // A phone without an app store resolves no market page: the screen stays.
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
            settings.binding.softwareUpdate.performClick();
            awaitDialog(settings.getString(R.string.updateMessage));
            confirmDialog();
            // The screen handles the failure and stays open.
            assertFalse(settings.isFinishing());
        } finally {
            System.clearProperty("pisen.server.appVersion");
        }
    }

    /**
     * The login success dialog shows, and confirming it opens the main screen.
     */
    private static void assertLoginLeadsToMain(LoginActivity login) {
        // Waits for the login success dialog and confirms it; the next started activity must be
        // the main screen.
        awaitDialog(login.getString(R.string.login_success));
        confirmDialog();
        assertEquals(MainActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }
}
