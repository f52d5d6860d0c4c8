package com.selviro.pisen;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.selviro.pisen.data.LoginResponse;

import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import app.device.LoginManager2;
import network.ApiClient;
import network.ApiService;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import server.BackendServer;
import viewmodel.UserViewModel;

/**
 * Runs the backend stand-in in-process on a free port for one test, with the app pointed at it,
 * and waits for the app's replies: Retrofit answers on the main looper, which Robolectric keeps
 * paused until it is idled.
 */
public class BackendRule extends ExternalResource {

    @Override
    protected void before() throws Throwable {
        // The session manager outlives a test; each test starts signed out.
        LoginManager2.getInstance().logout();
        int port = BackendServer.start(0);
        System.setProperty(ApiClient.BASE_URL_PROPERTY, "http://127.0.0.1:" + port + "/");
    }

    @Override
    protected void after() {
        BackendServer.stop();
        System.clearProperty(ApiClient.BASE_URL_PROPERTY);
    }

    /**
     * Registers an account on the server with a code sent for registration, as set-up for jobs
     * that start from an existing account.
     */
    public static void createAccount(String phone, String password) throws IOException {
        ApiService api = ApiClient.getService();
        api.sendVerifyCode("86", phone, "1", "1").execute();
        api.register("86", phone, BackendServer.getLastCode(phone), password).execute();
    }

    /**
     * Creates an account and logs in to it through the app's view model, which keeps the session.
     */
    public static void logIn(String phone, String password) throws IOException {
        createAccount(phone, password);
        new UserViewModel().login("1", "", "86", phone, password, new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
            }
        });
        await("the login", () -> LoginManager2.getInstance().isLoggedIn());
    }

    /**
     * Runs the main looper until the condition holds; fails after ten seconds.
     */
    public static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("Timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Waits until a dialog shows this message (the app's message and input dialogs show it in
     * messageText).
     */
    public static void awaitDialog(String message) {
        await("a dialog saying \"" + message + "\"", () -> message.equals(dialogMessage()));
    }

    /**
     * The message of the dialog on screen, or null when none shows.
     */
    public static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        TextView text = dialog.findViewById(R.id.messageText);
        return text == null ? null : String.valueOf(text.getText());
    }

    /**
     * Presses the confirm button of the dialog on screen.
     */
    public static void confirmDialog() {
        ShadowDialog.getLatestDialog().findViewById(R.id.okText).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
