/*
 * Input filter that accepts an edit only if the text it would produce parses as an integer within
 * the inclusive bounds.
 */
package com.telroro.kanjiaestate.widget.inputfilter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 只允许输入[min, max]范围内的整数
 */
public class MinMaxInputFilter implements InputFilter {

    private final int mMin;
    private final int mMax;

    public MinMaxInputFilter(int min, int max) {
        mMin = min;
        mMax = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Full text after the edit: the part before the replaced span, the new chars, then the
        // rest.
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length());
        // Allowed so the field can be cleared, e.g. by deleting its last digit.
        if (result.isEmpty()) {
            return null;
        }
        try {
            int value = Integer.parseInt(result);
            if (value >= mMin && value <= mMax) {
                return null;
            }
        } catch (NumberFormatException ignored) {
        }
        return "";
    }
}
