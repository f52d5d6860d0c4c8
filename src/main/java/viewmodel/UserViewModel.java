/*
 * Wraps the backend service calls of the account screens in Retrofit enqueues, so most results
 * reach their callback later rather than on return. The three login calls pass through
 * saveSession, which writes the session into LoginManager2 before the screen's own callback runs.
 * Other calls go through enqueueResponse, and enqueueResult narrows that to true or a failure.
 * Edits hand over a change, run only on error code 0, that changeUserInfo applies to the stored
 * UserInfo. Calls that take a plain Retrofit Callback hand the raw reply on, so those screens
 * judge the error code themselves.
 */
package viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import com.selviro.pisen.data.CommonResponse;
import com.selviro.pisen.data.LoginResponse;
import com.selviro.pisen.data.UserInfo;
import com.selviro.pisen.data.UserInfoResponse;

import java.io.File;
import java.util.Collections;
import java.util.function.Consumer;

import app.device.LoginManager2;
import app.utils.LogUtil;

import network.ApiClient;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Account calls of the login, register, profile, security and feedback screens. Logins store the
 * token and profile in LoginManager2; successful edits update the stored profile, so screens that
 * read it (such as the account screen) show the change.
 */
public class UserViewModel extends ViewModel {

    /**
     * Log tag for every reply and error line this class writes.
     */
    public static final String TAG = "UserViewModel";

    /**
     * Result of a call. onFailure means no usable reply: a network error, an HTTP error or, for
     * callbacks of a plain value, a non-zero error code.
     */
    public interface ResultCallback<T> {
        /**
         * For CommonResponse callbacks fed by enqueueResponse, this also receives bodies with a
         * non-zero error code, so those callers check the code themselves.
         */
        void onSuccess(T data);

        /**
         * Carries no cause; the caller learns only that the call did not give a usable result.
         */
        void onFailure();
    }

    /**
     * Passes the screen's Retrofit callback straight through, so the screen reads the reply and
     * its error code itself.
     */
    public void sendVerifyCode(String area, String account, String type, String lang, Callback<CommonResponse> callback) {
        ApiClient.getService().sendVerifyCode(area, account, type, lang).enqueue(callback);
    }

    /**
     * Wrapped by saveSession, so a successful login is already stored when the screen's callback
     * sees the reply.
     */
    public void login(String type, String code, String area, String phone, String password, Callback<LoginResponse> callback) {
        ApiClient.getService().login(type, code, area, phone, password).enqueue(saveSession(callback));
    }

    /**
     * Same session handling as login, with a token in place of the phone credentials.
     */
    public void oneClickLogin(String type, String token, Callback<LoginResponse> callback) {
        ApiClient.getService().oneClickLogin(type, token).enqueue(saveSession(callback));
    }

    public void thirdPartyLogin(String openId, String type, String nickName, String sex, String age, String iconUrl,
                                Callback<LoginResponse> callback) {
        // Same session handling; the profile values are sent as given.
        ApiClient.getService().thirdPartyLogin(openId, type, nickName, sex, age, iconUrl).enqueue(saveSession(callback));
    }

    public void register(String area, String phone, String code, String password, Callback<CommonResponse> callback) {
        // No session is stored here; only the three login calls go through saveSession.
        ApiClient.getService().register(area, phone, code, password).enqueue(callback);
    }

    public void resetPassword(String area, String phone, String code, String password, String confirmPassword,
                              Callback<CommonResponse> callback) {
        // Raw callback, like register; the stored session is not touched.
        ApiClient.getService().resetPassword(area, phone, code, password, confirmPassword).enqueue(callback);
    }

    public void editPhone(String area, String phone, String code, ResultCallback<CommonResponse> callback) {
        // On error code 0 the stored profile's user name becomes the new phone number, before the
        // callback gets the reply.
        enqueueResponse(ApiClient.getService().editPhone(area, phone, code), callback,
                () -> changeUserInfo(userInfo -> userInfo.setUserName(phone)));
    }

    public void editEmail(String area, String email, String code, ResultCallback<CommonResponse> callback) {
        // On error code 0 the stored email is updated; the callback then gets the body whatever
        // its code.
        enqueueResponse(ApiClient.getService().editEmail(area, email, code), callback,
                () -> changeUserInfo(userInfo -> userInfo.setEmail(email)));
    }

    public void editPassword(String oldPassword, String newPassword, ResultCallback<CommonResponse> callback) {
        // Nothing stored changes, so onSuccessCode is null; the callback still gets the body with
        // any error code.
        enqueueResponse(ApiClient.getService().editPassword(oldPassword, newPassword), callback, null);
    }

    public void editNickname(String nickName, ResultCallback<Boolean> callback) {
        // editInfo sends a one-entry map from nickName to the value and, on code 0, sets the same
        // field in the stored profile.
        editInfo("nickName", nickName, callback, userInfo -> userInfo.setNickName(nickName));
    }

    public void editUserGender(String sex, ResultCallback<Boolean> callback) {
        // Same path as editNickname, with the field named sex.
        editInfo("sex", sex, callback, userInfo -> userInfo.setSex(sex));
    }

    public void editUserLocation(String location, ResultCallback<Boolean> callback) {
        // Same path, with the field named location.
        editInfo("location", location, callback, userInfo -> userInfo.setLocation(location));
    }

    public void editAvatar(String iconUrl, ResultCallback<Boolean> callback) {
        // Same path, with the field named iconUrl; the URL is the one uploadPic reported.
        editInfo("iconUrl", iconUrl, callback, userInfo -> userInfo.setIconUrl(iconUrl));
    }

    /**
     * A deleted account also ends the session.
     */
    public void deleteUser(ResultCallback<Boolean> callback) {
        // logout runs only when the server answers with error code 0, and it runs before the
        // callback hears true.
        enqueueResult(ApiClient.getService().deleteUser(), callback, () -> LoginManager2.getInstance().logout());
    }

    public void submitFeedback(String images, String type, String content, String contact, ResultCallback<Boolean> callback) {
        // Reports true only for error code 0; no local state changes.
        enqueueResult(ApiClient.getService().submitFeedback(images, type, content, contact), callback, null);
    }

    /**
     * Fetches the profile of the stored user and stores the reply. Without a stored user the
     * callback fails at once.
     */
    public void getUserInfo(ResultCallback<UserInfo> callback) {
        // The uid of the stored profile selects whose profile is fetched.
        UserInfo cached = LoginManager2.getInstance().getUserInfo();
        if (cached == null) {
            // Fails synchronously on the calling thread rather than through a Retrofit callback.
            callback.onFailure();
            return;
        }
        ApiClient.getService().getUserInfo(cached.getUid()).enqueue(new Callback<UserInfoResponse>() {
            @Override
            public void onResponse(@NonNull Call<UserInfoResponse> call, @NonNull Response<UserInfoResponse> response) {
                UserInfoResponse body = response.body();
                LogUtil.logInfo(TAG, "getUserInfo = " + body);
                // Every link from the HTTP status down to the nested user info must be present;
                // any gap is a failure and the stored profile stays as it was.
                if (response.isSuccessful() && body != null && body.getErrorCode() == 0 && body.getData() != null
                        && body.getData().getUserInfo() != null) {
                    UserInfo userInfo = body.getData().getUserInfo();
                    // Saved before the callback, so a screen that reads LoginManager2 in onSuccess
                    // already sees the fresh profile.
                    LoginManager2.getInstance().saveUserInfo(userInfo);
                    callback.onSuccess(userInfo);
                } else {
                    callback.onFailure();
                }
            }

            @Override
            public void onFailure(@NonNull Call<UserInfoResponse> call, @NonNull Throwable t) {
                LogUtil.logError(TAG, "getUserInfo error " + t);
                // Only network errors end here; HTTP errors reach onResponse and fail through the
                // check above.
                callback.onFailure();
            }
        });
    }

    /**
     * Uploads the picture at a local path; the callback gets the URL the server serves it from.
     */
    public void uploadPic(String path, ResultCallback<String> callback) {
        File file = new File(path);
        RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
        // An upload changes nothing stored, so onSuccessCode is null.
        enqueueResponse(ApiClient.getService().uploadPic(part), new ResultCallback<CommonResponse>() {
            @Override
            public void onSuccess(CommonResponse data) {
                // A reply with code 0 but no data or empty data still fails, since there is no URL
                // to pass on.
                if (data.getErrorCode() == 0 && data.getData() != null && !data.getData().isEmpty()) {
                    callback.onSuccess(data.getData());
                } else {
                    callback.onFailure();
                }
            }

            @Override
            public void onFailure() {
                callback.onFailure();
            }
        }, null);
    }

    /**
     * Ends the session at once and tells the server, which drops the token.
     */
    public void logout() {
        // Read before LoginManager2.logout runs on the next line, so the request carries the token
        // held until then.
        String token = LoginManager2.getInstance().getUserToken();
        // The local session ends whether or not the server call succeeds; its reply is only
        // logged.
        LoginManager2.getInstance().logout();
        ApiClient.getService().logout(token).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(@NonNull Call<CommonResponse> call, @NonNull Response<CommonResponse> response) {
                LogUtil.logInfo(TAG, "logout = " + response.body());
            }

            @Override
            public void onFailure(@NonNull Call<CommonResponse> call, @NonNull Throwable t) {
                LogUtil.logError(TAG, "logout error " + t);
            }
        });
    }

    /**
     * Stores the token and profile of a successful login before the screen's callback runs.
     */
    private Callback<LoginResponse> saveSession(Callback<LoginResponse> callback) {
        return new Callback<LoginResponse>() {
            @Override
            public void onResponse(@NonNull Call<LoginResponse> call, @NonNull Response<LoginResponse> response) {
                LoginResponse body = response.body();
                LogUtil.logInfo(TAG, "login = " + body);
                // Only a fully successful reply is stored: HTTP success, a body, error code 0 and
                // data. Otherwise nothing is saved, but the screen still gets the raw reply.
                if (response.isSuccessful() && body != null && body.getErrorCode() == 0 && body.getData() != null) {
                    LoginManager2 loginManager = LoginManager2.getInstance();
                    loginManager.saveUserToken(body.getData().getToken());
                    loginManager.saveUserInfo(body.getData().getUserInfo());
                    // The logged-in flag is set last, after the token and profile are written.
                    loginManager.setLoggedIn(true);
                }
                // Runs for every HTTP reply, failed or not, so the screen can show its own message
                // for an error code.
                callback.onResponse(call, response);
            }

            @Override
            public void onFailure(@NonNull Call<LoginResponse> call, @NonNull Throwable t) {
                LogUtil.logError(TAG, "login error " + t);
                // A network error is passed to the screen unchanged after logging.
                callback.onFailure(call, t);
            }
        };
    }

    /**
     * Passes any reply body on; onSuccessCode runs first when its error code is 0.
     */
    private void enqueueResponse(Call<CommonResponse> call, ResultCallback<CommonResponse> callback, Runnable onSuccessCode) {
        call.enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(@NonNull Call<CommonResponse> call, @NonNull Response<CommonResponse> response) {
                CommonResponse body = response.body();
                // Logs the request path, so one log format serves every call routed here.
                LogUtil.logInfo(TAG, call.request().url().encodedPath() + " = " + body);
                // An HTTP error or an empty body fails; a body with a non-zero error code does not
                // fail at this point.
                if (!response.isSuccessful() || body == null) {
                    callback.onFailure();
                    return;
                }
                if (body.getErrorCode() == 0 && onSuccessCode != null) {
                    // The local change runs before onSuccess, so the callback already sees the
                    // updated stored profile.
                    onSuccessCode.run();
                }
                callback.onSuccess(body);
            }

            @Override
            public void onFailure(@NonNull Call<CommonResponse> call, @NonNull Throwable t) {
                LogUtil.logError(TAG, call.request().url().encodedPath() + " error " + t);
                // The throwable is only logged; the callback gets no cause.
                callback.onFailure();
            }
        });
    }

    /**
     * Like enqueueResponse, but reports true for error code 0 and a failure for any other code.
     */
    private void enqueueResult(Call<CommonResponse> call, ResultCallback<Boolean> callback, Runnable onSuccessCode) {
        enqueueResponse(call, new ResultCallback<CommonResponse>() {
            @Override
            public void onSuccess(CommonResponse data) {
                // Example: a reply with code 0 gives onSuccess(true) after onSuccessCode ran; code
                // 1 gives onFailure, and onSuccessCode was skipped.
                if (data.getErrorCode() == 0) {
                    callback.onSuccess(true);
                } else {
                    callback.onFailure();
                }
            }

            @Override
            public void onFailure() {
                // HTTP errors, empty bodies and network errors all arrive here from
                // enqueueResponse.
                callback.onFailure();
            }
        }, onSuccessCode);
    }

    /**
     * Sends one profile field; on success the same change is made to the stored profile.
     */
    private void editInfo(String field, String value, ResultCallback<Boolean> callback, Consumer<UserInfo> change) {
        // Sends a one-entry map, for example location mapped to the new location text; the stored
        // change waits for error code 0.
        enqueueResult(ApiClient.getService().editInfo(Collections.singletonMap(field, value)), callback,
                () -> changeUserInfo(change));
    }

    /**
     * Applies a change to the stored profile and saves it again.
     */
    private void changeUserInfo(Consumer<UserInfo> change) {
        // Changes the stored profile object in place and saves it back.
        UserInfo userInfo = LoginManager2.getInstance().getUserInfo();
        if (userInfo == null) {
            // Without a stored profile nothing changes and nothing is reported, although the
            // server edit already succeeded.
            return;
        }
        change.accept(userInfo);
        LoginManager2.getInstance().saveUserInfo(userInfo);
    }
}
