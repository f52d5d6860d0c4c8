/*
 * Screen for adding a device by hand. It only inflates MainBinding as its layout; its data, view
 * and listener setup hooks are all empty.
 */
package com.selviro.pisen.ui;

import org.jetbrains.annotations.NotNull;

import com.selviro.pisen.ui.base.BaseActivity;

import app.binding.MainBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * 手动添加设备Activity
 */
public final class AddManuallyActivity extends BaseActivity<MainBinding> {
    public static final int STABLE = 0;


    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @NotNull
    @Override
    public MainBinding createBinding() {
        MainBinding inflate = MainBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Override
    public void initListener() {

    }



}
