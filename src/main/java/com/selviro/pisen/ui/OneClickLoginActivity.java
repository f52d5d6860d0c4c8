/*
 * Login screen whose only action switches to LoginActivity and finishes this one, so going back
 * does not return here.
 */
package com.selviro.pisen.ui;

import app.binding.OneClickLoginBinding;
import app.utils.IntentUtils;

import com.selviro.pisen.ui.base.BaseActivity;

/**
 * 一键登录界面
 */
public class OneClickLoginActivity extends BaseActivity< OneClickLoginBinding > {

    @Override
    public OneClickLoginBinding createBinding() {
        return OneClickLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {
        binding.tvSwitchLoginType.setOnClickListener(v -> {
            IntentUtils.startActivity(this, LoginActivity.class);
            finish();
        });

    }
}
