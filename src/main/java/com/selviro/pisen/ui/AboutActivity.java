/*
 * Shows the about screen: the back button closes it, and three rows open the service agreement,
 * the privacy policy and the about page through AppUtil. During view setup the root padding is
 * cleared. Only in night mode, the background then turns black, and both text and icons that have
 * a background are tinted white by walking the whole view tree.
 */
package com.selviro.pisen.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.binding.AboutBinding;
import app.helpers.AppUtil;
import app.helpers.ThemeUtils;

import com.hjq.shape.view.ShapeTextView;
import com.selviro.pisen.ui.base.BaseActivity;

public final class AboutActivity extends BaseActivity<AboutBinding> {

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        // 返回
        binding.backButton.setOnClickListener(v -> finish());

        // 用户协议
        binding.layoutUserAgreement.setOnClickListener(v -> AppUtil.openServiceAgreement(this));

        // 隐私政策
        binding.layoutPrivacyPolicy.setOnClickListener(v -> AppUtil.openPrivacyPolicy(this));

        // 关于我们
        binding.layoutAboutUs.setOnClickListener(v -> AppUtil.openAboutPage(this));
    }

    @Override
    public void initView() {
        // 移除 padding
        binding.mainLayout.setPadding(0, 0, 0, 0);

        applyNightMode();
    }

    /**
     * 应用夜间模式样式
     */
    public final void applyNightMode() {
        // In day mode nothing changes, so the colors stay as inflated from the layout.
        if (ThemeUtils.isNightMode(this)) {
            // 背景颜色设为纯黑色
            binding.mainLayout.setBackgroundColor(android.graphics.Color.BLACK);

            // 返回按钮图标改为白色
            binding.backButton.setColorFilter(0xFFFFFFFF);

            // 文字颜色改为白色（递归处理所有TextView）
            tintTextViews(binding.mainLayout, 0xFFFFFFFF);

            // 图标颜色改为白色（递归处理有背景的ImageView）
            tintImageViews(binding.mainLayout, 0xFFFFFFFF);
        }
    }

    /**
     * 递归遍历视图树，修改所有 TextView 的颜色
     */
    public final void tintTextViews(ViewGroup viewGroup, int color) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            // ShapeTextView is tested before TextView so it takes its own builder path; only view
            // groups that matched neither text branch are walked into.
            if (child instanceof ShapeTextView) {
                // ShapeTextView 使用特殊的 TextColorBuilder
                ((ShapeTextView) child).getTextColorBuilder().setTextColor(color).intoTextColor();
            } else if (child instanceof TextView) {
                ((TextView) child).setTextColor(color);
            } else if (child instanceof ViewGroup) {
                tintTextViews((ViewGroup) child, color);
            }
        }
    }

    /**
     * 递归遍历视图树，修改有背景的 ImageView 的颜色
     */
    public final void tintImageViews(ViewGroup viewGroup, int color) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof android.widget.ImageView) {
                android.widget.ImageView imageView = (android.widget.ImageView) child;
                // 设置 tint 颜色
                if (imageView.getBackground() != null) {
                    imageView.setColorFilter(color);
                }
            } else if (child instanceof ViewGroup) {
                tintImageViews((ViewGroup) child, color);
            }
        }
    }

    @Override
    public AboutBinding createBinding() {
        return AboutBinding.inflate(getLayoutInflater());
    }
}
