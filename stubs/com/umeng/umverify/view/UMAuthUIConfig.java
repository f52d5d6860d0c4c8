/*
 * Stand-in for Umeng verify's UMAuthUIConfig (com.umeng.umverify.view, not served here): the
 * look of the one-click login page. This host shows no such page, so the values are only kept.
 */
package com.umeng.umverify.view;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class UMAuthUIConfig {

    private UMAuthUIConfig() {
    }

    public static class Builder {
        private boolean lightColor;
        private int statusBarColor;
        private int navColor;
        private int navTextColor;
        private Drawable navReturnImgDrawable;
        private ImageView.ScaleType navReturnScaleType;
        private Drawable logBtnBackgroundDrawable;
        private Drawable logoImgDrawable;
        private ImageView.ScaleType logoScaleType;

        public Builder setLightColor(boolean lightColor) {
            this.lightColor = lightColor;
            return this;
        }

        public Builder setStatusBarColor(int color) {
            statusBarColor = color;
            return this;
        }

        public Builder setNavColor(int color) {
            navColor = color;
            return this;
        }

        public Builder setNavTextColor(int color) {
            navTextColor = color;
            return this;
        }

        public Builder setNavReturnImgDrawable(Drawable drawable) {
            navReturnImgDrawable = drawable;
            return this;
        }

        public Builder setNavReturnScaleType(ImageView.ScaleType scaleType) {
            navReturnScaleType = scaleType;
            return this;
        }

        public Builder setLogBtnBackgroundDrawable(Drawable drawable) {
            logBtnBackgroundDrawable = drawable;
            return this;
        }

        public Builder setLogoImgDrawable(Drawable drawable) {
            logoImgDrawable = drawable;
            return this;
        }

        public Builder setLogoScaleType(ImageView.ScaleType scaleType) {
            logoScaleType = scaleType;
            return this;
        }

        public UMAuthUIConfig create() {
            return new UMAuthUIConfig();
        }
    }
}
