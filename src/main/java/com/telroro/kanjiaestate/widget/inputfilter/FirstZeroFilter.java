/*
 * Input filter that caps the field length and rejects a 0 typed at the start.
 */
package com.telroro.kanjiaestate.widget.inputfilter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 限制最大长度，且首位不能为0
 */
public class FirstZeroFilter implements InputFilter {

    private final int mMaxLength;

    public FirstZeroFilter(int maxLength) {
        mMaxLength = maxLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (dstart == 0 && end > start && source.charAt(start) == '0') {
            return "";
        }
        // Room left once the replaced span is removed; with max 5, a 4-char field and nothing
        // selected, keep is 1, so pasting 3 chars keeps only the first.
        int keep = mMaxLength - (dest.length() - (dend - dstart));
        if (keep <= 0) {
            return "";
        }
        if (keep >= end - start) {
            return null;
        }
        return source.subSequence(start, start + keep);
    }
}
