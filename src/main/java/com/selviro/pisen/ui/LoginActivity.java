/*
 * Runs the sign-in screen, which offers password or verification-code login through UserViewModel,
 * one-click token login through UMVerifyHelper, and third-party logins that all end in
 * loginWithThirdParty: QQ and WeChat through UMShareAPI, Facebook through LoginManager and Twitter
 * through Firebase. Every backend reply is reported in one reused result dialog, and confirming a
 * success dialog opens MainActivity and finishes this screen. loginType decides both how the form
 * looks and the type that submitLogin sends. The listener classes in this package keep a reference
 * to the activity and call back into loginWithThirdParty, showMessage, countDownTimer and
 * getLoginBinding. Facebook and UMShare results only reach their listeners because
 * onActivityResult forwards them.
 */
package com.selviro.pisen.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.Profile;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.OAuthProvider;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMPreLoginResultListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.view.UMAuthUIConfig;
import com.selviro.pisen.AppResources;
import com.selviro.pisen.data.LoginResponse;
import com.selviro.pisen.data.ResponseCode;
import com.selviro.pisen.ui.base.BaseActivity;
import com.selviro.pisen.ui.dialog.MessageDialogFragment;
import com.selviro.pisen.ui.dialog.PhoneCodeDialogFragment;

import viewmodel.UserViewModel;

import java.util.Arrays;

import app.binding.LoginBinding;
import app.device.LoginManager2;
import app.utils.IntentUtils;
import app.utils.KeyboardUtils;
import app.utils.LocaleUtil;
import app.utils.LogUtil;
import app.utils.StringUtils;
import app.helpers.ThemeUtils;
import app.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

import login.DeviceSignUtils;
import login.LoginType;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends BaseActivity<LoginBinding> {

    /**
     * Obtained in initData; every backend call goes through it (login, oneClickLogin,
     * thirdPartyLogin and sendVerifyCode).
     */
    public UserViewModel viewModel;
    /**
     * Current form mode. It starts as password login, only switchLoginType changes it, and
     * submitLogin reads it to choose type 1 or 2.
     */
    public LoginType loginType = LoginType.PASSWORD_LOGIN;
    /**
     * Created lazily and reused for every result message; showResultDialog drops a new message
     * while this dialog is already added.
     */
    public MessageDialogFragment resultDialog;
    public UMShareAPI shareApi;
    /**
     * Created on first use in showCountryCodePicker and reused after that.
     */
    public PhoneCodeDialogFragment countryCodeDialog;
    /**
     * Created together with the activity. It is registered with the Facebook LoginManager in
     * initListener and receives results in onActivityResult.
     */
    public final CallbackManager callbackManager = CallbackManager.Factory.create();
    /**
     * A fresh Twitter provider is built from this on every Twitter click.
     */
    public OAuthProvider.Builder twitterProvider;
    public FirebaseAuth firebaseAuth;

    /**
     * Counts down 60 seconds in 1-second ticks on the get-code label. SendVerifyCodeCallback
     * starts it after a code is sent, and onDestroy cancels it.
     */
    public final CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long l) {
            // A tick can arrive after the binding is gone, so the label update is skipped in that
            // case.
            if (binding == null) {
                return;
            }
            int resId = AppResources.StringRes.resend_countdown;
            // Milliseconds left are truncated to whole seconds; for example, 59,400 ms shows 59.
            String time = String.valueOf((int)(l / 1000));
            String content = getString(resId, time);
            binding.tvGetVerification.setText(content);
        }

        @Override
        public void onFinish() {
            if (binding == null) {
                return;
            }
            // Re-enables the button that SendVerifyCodeCallback disabled and restores its normal
            // label.
            binding.tvGetVerification.setEnabled(true);
            binding.tvGetVerification.setText(AppResources.StringRes.get_verification_code);
        }
    };
    /**
     * Assigned in initData before the early launcher exit, so onDestroy can always call
     * quitLoginPage on it.
     */
    public UMVerifyHelper verifyHelper;

    @Override
    public LoginBinding createBinding() {
        return LoginBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

        // The provider is scoped to this activity, so the same UserViewModel survives
        // configuration changes.
        viewModel = new ViewModelProvider(this).get(UserViewModel.class);
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        shareApi = UMShareAPI.get(this);
        // This config is applied before any getPlatformInfo call from the QQ or WeChat button.
        shareApi.setShareConfig(config);
        twitterProvider = OAuthProvider.newBuilder("twitter.com");
        firebaseAuth = FirebaseAuth.getInstance();

        // The token listener receives results from the one-click login page. Only the two code
        // strings checked below cause any action; every other code is ignored.
        verifyHelper = UMVerifyHelper.getInstance(this, new UMTokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                LogUtil.logInfo(className, "onTokenSuccess");
                try {
                    JSONObject jsonObj = new JSONObject(s);
                    // The code is read as a raw object, so the string comparisons below match only
                    // when the JSON field holds a string.
                    Object code = jsonObj.get("code");
                    if ("600024".equals(code)) {
                        // For this code the listener requests a login token again, with a 6000
                        // timeout argument, and returns without closing the page.
                        verifyHelper.getLoginToken(LoginActivity.this, 6000);
                        return;
                    }
                    if ("600000".equals(code)) {
                        // For this code the token goes to the backend only if it is a string, but
                        // the loading view and the auth page are closed either way.
                        Object token = jsonObj.get("token");
                        if (token instanceof String) {
                            loginWithOneClickToken((String) token);
                        }

                        // 调用hide方法隐藏登录loading框
                        verifyHelper.hideLoginLoading();
                        // 调用quitLoginPage方法关闭授权页
                        verifyHelper.quitLoginPage();
                    }
                } catch (JSONException e) {
                    // Malformed JSON, or a missing "code" or "token" key, throws here. The
                    // exception is only logged and the auth page stays open.
                    LogUtil.logError(className, "TOKEN data error");
                }
            }

            @Override
            public void onTokenFailed(String s) {
                LogUtil.logInfo(className, "onTokenFailed " + s);
            }
        });

        // Started as the launcher with a saved session: go on as a login does.
        if (Intent.ACTION_MAIN.equals(getIntent().getAction()) && !StringUtils.isEmpty(LoginManager2.getInstance().getUserToken())) {
            // When the screen is started from the launcher and a user token is already stored, the
            // SDK setup below never runs. verifyHelper is already assigned, so onDestroy still has
            // it after this finish.
            IntentUtils.startActivity(this, MainActivity.class);
            finish();
            return;
        }
        verifyHelper.setAuthSDKInfo("YOUR_UMVERIFY_AUTH_SDK_INFO");
        verifyHelper.checkEnvAvailable(2);
        // Prefetches the login page with a 10,000 timeout argument; both outcomes are only logged.
        verifyHelper.accelerateLoginPage(10*1000, new UMPreLoginResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                LogUtil.logInfo(className, "accelerateLoginPage Success " + s);
            }

            @Override
            public void onTokenFailed(String s, String s1) {
                LogUtil.logInfo(className, "accelerateLoginPage Failed " + s + " " + s1);

            }
        });

        // Styles the SDK authorization page with the app's bar colours, back icon, login button
        // background and logo.
        UMAuthUIConfig config1 = new UMAuthUIConfig.Builder().setLightColor(true)
                .setStatusBarColor(getColor(AppResources.ColorRes.bar_background))
                .setNavColor(getColor(AppResources.ColorRes.bar_background))
                .setNavTextColor(getColor(AppResources.ColorRes.text_primary))
                .setNavReturnImgDrawable(getDrawable(AppResources.DrawableRes.ic_back))
                .setNavReturnScaleType(ImageView.ScaleType.CENTER_INSIDE)
                // 登录按钮的背景资源
                .setLogBtnBackgroundDrawable(getDrawable(AppResources.DrawableRes.bg_login_button))
                // 设置logo展示的图片资源
                .setLogoImgDrawable(getDrawable(AppResources.DrawableRes.logo))
                .setLogoScaleType(ImageView.ScaleType.CENTER_INSIDE)
                .create();
        verifyHelper.setAuthUIConfig(config1);

    }

    /**
     * Sends a one-click token to the backend with login type 4. All three backend login methods
     * handle the reply the same way. A network failure or a non-2xx status shows the generic
     * failure dialog. A body with error code 0 shows a success dialog whose confirm opens
     * MainActivity and finishes this activity. A nonzero code shows the text ResponseCode gives
     * for it. A null body falls back to the generic failure text.
     */
    public final void loginWithOneClickToken(String token) {
        String loginType = String.valueOf(4);
        viewModel.oneClickLogin(loginType, token, new Callback<LoginResponse>() {
            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                showMessage(false, getString(AppResources.StringRes.login_failed));
            }

            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                if (response.isSuccessful()) {
                    LoginResponse loginResponse = response.body();
                    if (loginResponse != null && loginResponse.getErrorCode() == 0) {
                        showResultDialog(true, getString(AppResources.StringRes.login_success), new MessageDialogFragment.MessageListener() {
                            // The empty onCancel keeps the user on this screen; only onConfirm
                            // navigates.
                            @Override
                            public void onCancel() {
                            }

                            @Override
                            public void onConfirm() {
                                IntentUtils.startActivity(LoginActivity.this, MainActivity.class);
                                finish();
                            }
                        });
                    }
                    else {
                        showMessage(false, loginResponse == null ? getString(AppResources.StringRes.login_failed) : ResponseCode.getCodeString(LoginActivity.this, loginResponse.getErrorCode()));
                    }
                }
                else {
                    showMessage(false, getString(AppResources.StringRes.login_failed));
                }
            }
        });
    }

    /**
     * Wires every click handler once. The Facebook callback is also registered here, so Facebook
     * results depend on onActivityResult forwarding to callbackManager.
     */
    @Override
    public void initListener() {
        binding.tvForgetPassword.setOnClickListener((v) -> {
            IntentUtils.startActivity(LoginActivity.this, RetrievePasswordActivity.class);
        });

        binding.tvCreateNew.setOnClickListener((v) -> {
            IntentUtils.startActivity(LoginActivity.this, RegisterActivity.class);
        });

        binding.tvVerificationLogin.setOnClickListener((v) -> {
            // Both tab labels only switch the form mode; nothing is sent until the login button is
            // pressed.
            switchLoginType(LoginType.VCODE_LOGIN);
        });

        binding.tvAccountLogin.setOnClickListener((v) -> {
            switchLoginType(LoginType.PASSWORD_LOGIN);
        });

        binding.tvAreaCode.setOnClickListener((v) -> {
            showCountryCodePicker();
        });

        binding.tvLogin.setOnClickListener((v) -> {
            submitLogin();
        });

        binding.tvGetVerification.setOnClickListener((v) -> {
            // The phone must be non-empty. The leading '+' is removed from the area label, so
            // '+86' becomes '86', and the language value comes from the locale's language code.
            String phone = String.valueOf(binding.etPhone.getText());
            String type = String.valueOf(4);
            String lang = String.valueOf(DeviceSignUtils.toLanguageType(LocaleUtil.getLanguageCode(this)));
            String regionCode = String.valueOf(binding.tvAreaCode.getText()).replace("+", "");
            if (StringUtils.isEmpty(phone)) {
                showMessage(false, getString(AppResources.StringRes.enter_phone_number));
                return;
            }
            // On a successful send, the callback disables this button and starts countDownTimer.
            viewModel.sendVerifyCode(regionCode, phone, type, lang, new SendVerifyCodeCallback(this));
        });

        binding.tvGuestMode.setOnClickListener((v) -> {
            // Opens the main screen without any login and closes this one.
            IntentUtils.startActivity(this, MainActivity.class);
            finish();
        });

        binding.ivQq.setOnClickListener((v) -> {
            // Each social button refuses to start until the agreement box is ticked; instead it
            // hides the keyboard and shows a toast.
            if (!binding.userAgreeCheck.isChecked()) {
                KeyboardUtils.hideKeyboard(binding.userAgreeCheck);
                ToastUtils.show(LoginActivity.this, getString(AppResources.StringRes.agree_privacy_first));
                return;
            }
            // 调用QQ制式授权登录
            shareApi.getPlatformInfo(LoginActivity.this, SHARE_MEDIA.QQ, new QqLoginListener(this));
        });

        binding.ivWechat.setOnClickListener((v) -> {
            if (!binding.userAgreeCheck.isChecked()) {
                KeyboardUtils.hideKeyboard(binding.userAgreeCheck);
                ToastUtils.show(LoginActivity.this, getString(AppResources.StringRes.agree_privacy_first));
                return;
            }
            // 微信授权登录
            shareApi.getPlatformInfo(LoginActivity.this, SHARE_MEDIA.WEIXIN, new WeChatLoginListener(this));
        });

        binding.ivFacebook.setOnClickListener((v) -> {
            if (!binding.userAgreeCheck.isChecked()) {
                // Asks only for the public_profile read permission; the outcome arrives through
                // the callback registered below.
                KeyboardUtils.hideKeyboard(binding.userAgreeCheck);
                ToastUtils.show(LoginActivity.this, getString(AppResources.StringRes.agree_privacy_first));
                return;
            }
            // 调用Facebook制式授权登录
            LoginManager.getInstance().logInWithReadPermissions(LoginActivity.this, Arrays.asList("public_profile"));
        });

        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                LogUtil.logInfo(className, "LoginResult onSuccess");
                // The profile comes from the current Profile, not from loginResult. If no profile
                // is loaded yet, the success is dropped with no message.
                Profile profile = Profile.getCurrentProfile();
                if (profile == null) {
                    return;
                }
                String openId = profile.getId();
                // Facebook logins use type 3 and send empty sex, age and avatar values.
                String type = String.valueOf(3);
                String nickname = profile.getName();
                String sex = "";
                String age = "";
                String avatarUrl = "";
                loginWithThirdParty(openId, type, nickname, sex, age, avatarUrl);
            }

            @Override
            public void onCancel() {
                // A user cancel is reported the same way as a failure.
                ToastUtils.show(LoginActivity.this, getString(AppResources.StringRes.login_failed));
            }

            @Override
            public void onError(FacebookException e) {
                LogUtil.logInfo(className, "FacebookException = " + e.toString());
                ToastUtils.show(LoginActivity.this, getString(AppResources.StringRes.login_failed));
            }

        });

        binding.ivTwitter.setOnClickListener((v) -> {
            if (!binding.userAgreeCheck.isChecked()) {
                KeyboardUtils.hideKeyboard(binding.userAgreeCheck);
                ToastUtils.show(LoginActivity.this, getString(AppResources.StringRes.agree_privacy_first));
                return;
            }
            // 调用Twitter制式授权登录
            FirebaseAuth.getInstance().signOut();

            // Starts the Twitter provider sign-in after the current Firebase user has been signed
            // out; FirebaseSuccessListener and FirebaseFailureListener handle the outcome.
            firebaseAuth.startActivityForSignInWithProvider(this, twitterProvider.build())
                    .addOnSuccessListener(new FirebaseSuccessListener(this))
                    .addOnFailureListener(new FirebaseFailureListener(this));
        });
    }

    /**
     * Does nothing unless dark mode is on. It overrides colours set earlier by switchLoginType,
     * but a later tab switch puts the theme's tab text colours back over the white set here.
     */
    private void applyDarkModeStyle() {
        if (!ThemeUtils.isDarkMode(this)) {
            return;
        }

        // 将根布局容器背景改为纯黑色
        binding.getRoot().getShapeDrawableBuilder().setSolidColor(Color.BLACK).intoBackground();

        // 替换 Logo
        binding.ivLogo.setImageResource(AppResources.DrawableRes.logo_dark);

        // 设置 Tab 背景为深灰色
        binding.llVerificationTab.getShapeDrawableBuilder().setSolidColor(0xFF222222).intoBackground();

        // 文本颜色调整
        setTextColorRecursive(binding.getRoot(), Color.WHITE);

        // 输入框文本颜色
        binding.etPhone.setTextColor(Color.WHITE);
        // setTextColorRecursive has already turned these inputs white; they are set again here
        // along with gray hints.
        binding.etPassword.setTextColor(Color.WHITE);

        // 输入框提示文本颜色
        binding.etPhone.setHintTextColor(Color.GRAY);
        binding.etPassword.setHintTextColor(Color.GRAY);

        // 横线 divider 改为深灰色
        binding.viewLine1.setBackgroundColor(Color.DKGRAY);

        // 按钮背景使用深灰色
        GradientDrawable bg = new GradientDrawable();
        bg.setShape(GradientDrawable.RECTANGLE);
        // The radius is 44 dp converted to pixels; for example, a density of 3.0 gives 132 px.
        bg.setCornerRadius(44 * getResources().getDisplayMetrics().density);
        bg.setColor(0xFF333333);
        // tvLogin was skipped by the recursive pass, so its new background and white text are set
        // directly.
        binding.tvLogin.setBackground(bg);

        // 按钮文字保持白色
        binding.tvLogin.setTextColor(Color.WHITE);

        // 第三方登录区域中非文本子视图的背景颜色处理
        ViewGroup loginLayout = binding.llOtherLogin;
        // Only direct children of the third-party row are visited; those that are not TextViews
        // get a dark gray background.
        if (loginLayout != null) {
            for (int i = 0; i < loginLayout.getChildCount(); i++) {
                View child = loginLayout.getChildAt(i);
                if (child != null && !(child instanceof TextView)) {
                    child.setBackgroundColor(Color.DKGRAY);
                }
            }
        }
    }

    /**
     * Walks the view tree depth-first. It colours each TextView, which includes EditText because
     * EditText extends TextView, and descends into nested groups. tvLogin is skipped by id
     * comparison, so any view that shares its id is skipped too.
     */
    public final void setTextColorRecursive(ViewGroup group, int color) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView) {
                if (child.getId() != binding.tvLogin.getId()) {
                    ((TextView) child).setTextColor(color);
                }
            } else if (child instanceof ViewGroup) {
                setTextColorRecursive((ViewGroup) child, color);
            }
        }
    }

    @Override
    public void initView() {
        // Sets up the form for the initial loginType before applying dark mode, so the dark-mode
        // colours are the ones left in place.
        switchLoginType(loginType);
        applyDarkModeStyle(); // 深色模式样式化
    }

    /**
     * Validation stops at the first problem, in this order: empty phone, empty input field,
     * unticked agreement box. One field serves both modes. Password mode sends type 1 with an
     * empty verify code. Code mode sends type 2 and uses the field's text as both the code and the
     * verify code. The reply is handled as in loginWithOneClickToken.
     */
    public final void submitLogin() {
        String phone = String.valueOf(binding.etPhone.getText());
        String code = String.valueOf(binding.etPassword.getText());
        String regionCode = String.valueOf(binding.tvAreaCode.getText());
        String type = null;
        String verifyCode;
        if (StringUtils.isEmpty(phone)) {
            showMessage(false, getString(AppResources.StringRes.enter_phone_number));
            return;
        }
        if (StringUtils.isEmpty(code)) {
            showMessage(false, getString(AppResources.StringRes.enter_password));
            return;
        }
        if (!binding.userAgreeCheck.isChecked()) {
            KeyboardUtils.hideKeyboard(binding.userAgreeCheck);
            ToastUtils.show(LoginActivity.this, getString(AppResources.StringRes.agree_privacy_first));
            return;
        }
        if (loginType == LoginType.PASSWORD_LOGIN) {
            type = String.valueOf(1);
            verifyCode = "";
        }
        else {
            type = String.valueOf(2);
            verifyCode = binding.etPassword.getText().toString();
        }
        viewModel.login(type, verifyCode, regionCode, phone, code, new Callback<LoginResponse>() {
            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                showMessage(false, getString(AppResources.StringRes.login_failed));
            }

            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                if (response.isSuccessful()) {
                    LoginResponse loginResponse = response.body();
                    if (loginResponse != null && loginResponse.getErrorCode() == 0) {
                        showResultDialog(true, getString(AppResources.StringRes.login_success), new MessageDialogFragment.MessageListener() {
                            @Override
                            public void onCancel() {
                            }

                            @Override
                            public void onConfirm() {
                                IntentUtils.startActivity(LoginActivity.this, MainActivity.class);
                                finish();
                            }
                        });
                    }
                    else {
                        showMessage(false, loginResponse == null ? getString(AppResources.StringRes.login_failed) : ResponseCode.getCodeString(LoginActivity.this, loginResponse.getErrorCode()));
                    }
                }
                else {
                    showMessage(false, getString(AppResources.StringRes.login_failed));
                }
            }
        });
    }

    /**
     * Reuses one picker and ignores a tap while it is already added; the callback is set again
     * before every show.
     */
    public final void showCountryCodePicker() {
        if (countryCodeDialog == null) {
            countryCodeDialog = new PhoneCodeDialogFragment();
        }
        if (countryCodeDialog.isAdded()) {
            return;
        }
        countryCodeDialog.setCallback(new PhoneCodeDialogFragment.PhoneCodeCallback() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onResult(String data) {
                // The picked code is shown with a leading '+', so '86' becomes '+86'; the get-code
                // handler strips it again.
                binding.tvAreaCode.setText("+" + data);
            }
        });
        countryCodeDialog.show(getSupportFragmentManager(), className);
    }

    public final void switchLoginType(LoginType type) {
        loginType = type;
        // Clears the shared input on every switch, because it holds a password in one mode and a
        // code in the other.
        binding.etPassword.setText("");
        if (loginType == LoginType.PASSWORD_LOGIN) {
            binding.tvGetVerification.setVisibility(View.GONE);
            binding.tvForgetPassword.setVisibility(View.VISIBLE);
            binding.etPassword.setHint(AppResources.StringRes.hint_password);

            binding.viewTabAccount.setVisibility(View.VISIBLE);
            // The hidden tab underline uses INVISIBLE, which keeps its space, while the get-code
            // and forgot-password views use GONE.
            binding.viewTabVerification.setVisibility(View.INVISIBLE);

            binding.tvVerificationLogin.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.tvVerificationLogin.setTextColor(getColor(AppResources.ColorRes.text_secondary));
            binding.tvAccountLogin.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.tvAccountLogin.setTextColor(getColor(AppResources.ColorRes.text_primary));
        }
        else {
            binding.tvGetVerification.setVisibility(View.VISIBLE);
            binding.tvForgetPassword.setVisibility(View.GONE);
            binding.etPassword.setHint(AppResources.StringRes.hint_verification_code);

            binding.viewTabAccount.setVisibility(View.INVISIBLE);
            binding.viewTabVerification.setVisibility(View.VISIBLE);

            binding.tvVerificationLogin.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.tvVerificationLogin.setTextColor(getColor(AppResources.ColorRes.text_primary));
            binding.tvAccountLogin.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.tvAccountLogin.setTextColor(getColor(AppResources.ColorRes.text_secondary));
        }
    }

    /**
     * Package-private so that SendVerifyCodeCallback can report results; it shows the result
     * dialog without a listener.
     */
    void showMessage(boolean success, String message) {
        showResultDialog(success, message, null);
    }

    /**
     * Reuses one dialog. If the dialog is already added, the new message is dropped, even a
     * success dialog together with its listener. A null listener skips setListener, so any
     * listener the fragment already holds is not replaced here.
     */
    private void showResultDialog(boolean success, String message, final MessageDialogFragment.MessageListener listener) {
        if (resultDialog == null) {
            resultDialog = new MessageDialogFragment();
        }
        if (resultDialog.isAdded()) {
            return;
        }
        int iconRes = success ? AppResources.DrawableRes.ic_success : AppResources.DrawableRes.ic_fail;
        resultDialog.setIconRes(iconRes);
        resultDialog.setShowCancel(false);
        resultDialog.setMessage(message);
        if (listener != null) {
            resultDialog.setListener(listener);
        }
        resultDialog.show(getSupportFragmentManager(), className);
    }

    // 供同包的回调类读取日志 TAG
    String getLogTag() {
        return className;
    }

    // 供同包的回调类访问视图绑定
    LoginBinding getLoginBinding() {
        return binding;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to both the Facebook callbackManager and UMShareAPI, which is how the
        // Facebook, QQ and WeChat flows finish.
        super.onActivityResult(requestCode, resultCode, data);
        // Facebook 登录结果回调
        callbackManager.onActivityResult(requestCode, resultCode, data);
        // QQ、微信登录结果回调
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so no more ticks target this screen, then closes the SDK auth page.
        // verifyHelper is set in initData before any early finish.
        countDownTimer.cancel();
        verifyHelper.quitLoginPage();
    }

    /**
     * The shared end point of the Facebook, Twitter, QQ and WeChat flows. Each caller passes its
     * own type value and may pass empty or null profile fields. Replies are handled as in
     * loginWithOneClickToken.
     */
    public final void loginWithThirdParty(String openId, String type, String nickname, String sex, String age, String profileImage) {
        viewModel.thirdPartyLogin(openId, type, nickname, sex, age, profileImage, new Callback<LoginResponse>() {
            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                showMessage(false, getString(AppResources.StringRes.login_failed));
            }

            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                if (response.isSuccessful()) {
                    LoginResponse loginResponse = response.body();
                    if (loginResponse != null && loginResponse.getErrorCode() == 0) {
                        showResultDialog(true, getString(AppResources.StringRes.login_success), new MessageDialogFragment.MessageListener() {
                            @Override
                            public void onCancel() {
                            }

                            @Override
                            public void onConfirm() {
                                IntentUtils.startActivity(LoginActivity.this, MainActivity.class);
                                finish();
                            }
                        });
                    }
                    else {
                        showMessage(false, loginResponse == null ? getString(AppResources.StringRes.login_failed) : ResponseCode.getCodeString(LoginActivity.this, loginResponse.getErrorCode()));
                    }
                }
                else {
                    showMessage(false, getString(AppResources.StringRes.login_failed));
                }
            }
        });
    }
}
