package com.telroro.kanjiaestate.utils;

import android.content.Context;

/**
 * 通用工具
 */
public class Utils {

    /**
     * The string resource formatted with one argument.
     */
    public static String formatString(Context context, int resId, String value) {
        return context.getString(resId, value);
    }
}
