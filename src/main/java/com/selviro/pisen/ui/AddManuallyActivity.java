package com.selviro.pisen.ui;

import ao.l_2;

import com.selviro.pisen.ui.base.BaseActivity;

import app.binding.MainBinding;

import i2.w0_2;

import kl.l0_2;

/**
 * 手动添加设备Activity
 */
@w0_2(parameters = 1)
public final class AddManuallyActivity extends BaseActivity<MainBinding> {
    public static final int STABLE = 0;


    /**
     * All setup hooks are empty; this screen only inflates MainBinding and has no data, views or
     * listeners of its own.
     */
    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @l_2
    @Override
    public MainBinding createBinding() {
        MainBinding inflate = MainBinding.inflate(getLayoutInflater());
        l0_2.o(inflate, "inflate(...)");
        return inflate;
    }

    @Override
    public void initListener() {

    }



}
