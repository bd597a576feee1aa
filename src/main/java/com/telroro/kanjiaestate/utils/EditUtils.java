package com.telroro.kanjiaestate.utils;

import android.text.TextUtils;

/**
 * 输入校验
 */
public class EditUtils {

    /**
     * 手机号: 11 digits starting with 1.
     */
    public static boolean isPhoneNO(String mobile) {
        return !TextUtils.isEmpty(mobile) && mobile.matches("^1[3-9]\\d{9}$");
    }

    /**
     * True when the text holds a character outside the Basic Multilingual Plane or a symbol
     * from the emoji blocks.
     */
    public static boolean containsEmoji(String source) {
        if (TextUtils.isEmpty(source)) {
            return false;
        }
        for (int i = 0; i < source.length(); i++) {
            char c = source.charAt(i);
            if (Character.isSurrogate(c) || (c >= 0x2600 && c <= 0x27BF)) {
                return true;
            }
        }
        return false;
    }
}
