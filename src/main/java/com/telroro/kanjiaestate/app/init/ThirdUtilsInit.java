/*
 * Prepares shared utilities at startup. Utils.init gives the utilcode helpers the application
 * context. Then the default toast is styled: centered, 14-size white text, rounded background
 * drawable. Finally NtpUtil and PackageManagerUtil are initialized.
 */
package com.telroro.kanjiaestate.app.init;

import android.app.Application;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.Gravity;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.utils.NtpUtil;
import com.telroro.kanjiaestate.utils.PackageManagerUtil;

public class ThirdUtilsInit implements IAppInit {

    @Override
    public void init(@NonNull Application application) {
        // Runs first so that ToastUtils and the other utilcode helpers have a context before use.
        Utils.init(application);
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.getDefaultMaker().setTextSize(14);
        ToastUtils.getDefaultMaker().setTextColor(Color.WHITE);
        ToastUtils.getDefaultMaker().setBgResource(R.drawable.shap_solid_colord83e4a59_radius10);
        NtpUtil.initTimeDif();
        PackageManagerUtil.init();
    }
}
