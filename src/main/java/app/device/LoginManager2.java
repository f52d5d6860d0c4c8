/*
 * Holds the logged-in user's info and token in memory, backed by the user_info and user_token
 * preference entries. restoreSession reloads both from preferences and, when both are present,
 * checks the user against the server: a successful reply with error code 0 marks the session
 * logged in and stores the fresh user info, while a network failure marks it logged out. The
 * logged-in flag is kept only in memory and starts false.
 */
package app.device;

import androidx.annotation.Nullable;

import com.selviro.pisen.data.UserInfo;
import com.selviro.pisen.data.UserInfoResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.utils.JsonUtil;
import app.utils.LogUtil;
import app.utils.SpHelper;

import network.ApiClient;

public class LoginManager2 {

	private static final String TAG = "LoginManager";
	/**
	 * Loaded lazily by getUserInfo; null when nothing is cached or the cached JSON cannot be
	 * parsed.
	 */
	private UserInfo userInfo;
	private String userToken;
	private boolean loggedIn;


	@Nullable
	public UserInfo getUserInfo() {
		if (userInfo == null) {
			userInfo = loadUserInfoFromCache();
		}
		return userInfo;
	}

	@Nullable
	private UserInfo loadUserInfoFromCache() {
		String userInfoJson = SpHelper.getInstance().getString("user_info", "");
		// With no cached entry this parses an empty string.
		return JsonUtil.fromJson(userInfoJson, UserInfo.class);
	}

	private String loadUserTokenFromCache() {
		return SpHelper.getInstance().getString("user_token", "");
	}

	private void fetchUserInfo() {
		// Without a cached user or a non-empty token no request is made and the logged-in flag
		// keeps its value.
		if (userInfo == null || userToken == null || userToken.isEmpty()) {
			return;
		}
		ApiClient.getService()
				.getUserInfo(userInfo.getUid())
				.enqueue(
						new Callback<UserInfoResponse>() {

							@Override
							public void onFailure(
									Call<UserInfoResponse> call, Throwable t) {
								LogUtil.logError(TAG, "getUserInfoFromNet error");
								//设置为未登录状态
								setLoggedIn(false);
							}

							@Override
							public void onResponse(
									Call<UserInfoResponse> call,
									Response<UserInfoResponse> response) {
								LogUtil.logInfo(TAG, "getUserInfoFromNet response = " + response);
								if (response.isSuccessful()) {
									UserInfoResponse info = response.body();
									// A successful HTTP response with an empty body leaves the
									// login state unchanged.
									if (info == null) {
										LogUtil.logError(TAG, "getUserInfoFromNet error");
										return;
									}
									LogUtil.logInfo(TAG, "getUserInfoFromNet info  " + info);
									if (info.getErrorCode() == 0) {
										//设置为已登录状态
										setLoggedIn(true);
										//保存用户信息
										saveUserInfo(info.getData().getUserInfo());
									}
								}
							}
						});
	}


	public String getUserToken() {
		// Loaded once from preferences; after that the in-memory value wins until saveUserToken or
		// restoreSession replaces it.
		if (userToken == null) {
			userToken = loadUserTokenFromCache();
		}
		return userToken;
	}

	public void restoreSession() {
		userToken = loadUserTokenFromCache();
		userInfo = loadUserInfoFromCache();
		fetchUserInfo();
	}

	public boolean isLoggedIn() {
		return loggedIn;
	}

	/**
	 * 退出登录，清空 Token
	 */
	public void logout() {
		setLoggedIn(false);
		// The stored user info is kept; only the token is cleared, which also makes a later
		// restoreSession skip the server check.
		saveUserToken("");
	}


	public void setLoggedIn(boolean isLoggedIn) {
		loggedIn = isLoggedIn;
	}

	public void saveUserInfo(UserInfo userInfo) {
		// A null user is ignored, so neither memory nor preferences are changed.
		if (userInfo == null) {
			return;
		}
		this.userInfo = userInfo;
		// 持久化到文件
		SpHelper.getInstance().putString("user_info", JsonUtil.toJson(userInfo));
	}

	public void saveUserToken(String token) {
		// Null is ignored, but an empty token is stored, which is how logout clears it.
		if (token == null) {
			return;
		}
		this.userToken = token;
		// 持久化到文件
		SpHelper.getInstance().putString("user_token", token);
	}


	/**
	 * The JVM builds the single instance the first time getInstance is called.
	 */
	private static final class LoginManagerHolder {
		private static final LoginManager2 INSTANCE = new LoginManager2();

		private LoginManagerHolder() {
		}

		public static LoginManager2 getInstance() {
			return LoginManagerHolder.INSTANCE;
		}
	}

	public static LoginManager2 getInstance() {
		return LoginManagerHolder.getInstance();
	}


}
