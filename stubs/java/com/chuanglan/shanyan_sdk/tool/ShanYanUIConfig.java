/** Stand-in for the ShanYan one-key login SDK ShanYanUIConfig: the look of the auth page, which never opens here. */
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;

/**
 * Every Builder setter ignores its arguments and build returns an empty config, unlike the SDK,
 * whose builder keeps these settings to style its auth page.
 */
public class ShanYanUIConfig {

    private ShanYanUIConfig() {
    }

    public static class Builder {

        public Builder setAuthBGImgPath(Drawable value) {
            return this;
        }

        public Builder setLoadingView(View value) {
            return this;
        }

        public Builder setNavColor(int value) {
            return this;
        }

        public Builder setNavText(String value) {
            return this;
        }

        public Builder setNavTextColor(int value) {
            return this;
        }

        public Builder setNavReturnImgPath(Drawable value) {
            return this;
        }

        public Builder setNavReturnImgHidden(boolean value) {
            return this;
        }

        public Builder setAuthNavHidden(boolean value) {
            return this;
        }

        public Builder setLogoImgPath(Drawable value) {
            return this;
        }

        public Builder setLogoWidth(int value) {
            return this;
        }

        public Builder setLogoHeight(int value) {
            return this;
        }

        public Builder setLogoOffsetY(int value) {
            return this;
        }

        public Builder setLogoHidden(boolean value) {
            return this;
        }

        public Builder setNumberColor(int value) {
            return this;
        }

        public Builder setNumFieldOffsetY(int value) {
            return this;
        }

        public Builder setNumberSize(int value) {
            return this;
        }

        public Builder setLogBtnText(String value) {
            return this;
        }

        public Builder setLogBtnTextColor(int value) {
            return this;
        }

        public Builder setLogBtnImgPath(Drawable value) {
            return this;
        }

        public Builder setLogBtnHeight(int value) {
            return this;
        }

        public Builder setLogBtnWidth(int value) {
            return this;
        }

        public Builder setLogBtnTextSize(int value) {
            return this;
        }

        public Builder setLogBtnOffsetY(int value) {
            return this;
        }

        public Builder setPrivacyOffsetY(int value) {
            return this;
        }

        public Builder setPrivacyState(boolean value) {
            return this;
        }

        public Builder setCheckBoxHidden(boolean value) {
            return this;
        }

        public Builder setCheckedImgPath(Drawable value) {
            return this;
        }

        public Builder setUncheckedImgPath(Drawable value) {
            return this;
        }

        public Builder setSloganTextColor(int value) {
            return this;
        }

        public Builder setSloganOffsetY(int value) {
            return this;
        }

        public Builder setSloganTextSize(int value) {
            return this;
        }

        public Builder setAppPrivacyOne(String name, String url) {
            return this;
        }

        public Builder setAppPrivacyColor(int baseColor, int privacyColor) {
            return this;
        }

        public Builder setDialogTheme(boolean isDialog, int width, int height, int offsetX, int offsetY, boolean isBottom) {
            return this;
        }

        public Builder addCustomView(View view, boolean finish, boolean type, ShanYanCustomInterface listener) {
            return this;
        }

        public ShanYanUIConfig build() {
            return new ShanYanUIConfig();
        }
    }
}
