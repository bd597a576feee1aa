/*
 * Input filter that drops characters in the surrogate and other-symbol Unicode categories from
 * each inserted text and keeps the rest in order.
 */
package com.telroro.kanjiaestate.widget.inputfilter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 禁止输入表情符号
 */
public class EmojiInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder sb = new StringBuilder();
        boolean changed = false;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            int type = Character.getType(c);
            if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                changed = true;
            } else {
                sb.append(c);
            }
        }
        // Null accepts the insertion unchanged, while a string, possibly empty, replaces it.
        return changed ? sb.toString() : null;
    }
}
