package com.bigkoo.convenientbanner.utils;

import android.content.Context;

/** Stand-in for ConvenientBanner 2.x ScreenUtil. */
public class ScreenUtil {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
