package com.telroro.kanjiaestate.utils;

import android.content.Context;

import com.blankj.utilcode.util.EncryptUtils;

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

    /**
     * MD5 of the text as upper-case hex.
     */
    public static String MD5(String text) {
        return EncryptUtils.encryptMD5ToString(text);
    }
}
