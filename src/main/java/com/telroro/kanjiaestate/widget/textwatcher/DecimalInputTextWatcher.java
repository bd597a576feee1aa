/*
 * Trims the text after each edit. In integer mode everything from the first dot on is deleted; in
 * decimal mode a leading dot gets a 0 in front and digits beyond the limit are cut. Text without a
 * dot is left alone.
 */
package com.telroro.kanjiaestate.widget.textwatcher;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 限制输入为数字：decimal时最多decimalDigits位小数，integer时只允许整数
 */
public class DecimalInputTextWatcher implements TextWatcher {

    public enum Type {
        integer, decimal
    }

    private final EditText mEditText;
    private final Type mType;
    private final int mDecimalDigits;

    public DecimalInputTextWatcher(EditText editText) {
        this(editText, Type.decimal, 2);
    }

    public DecimalInputTextWatcher(EditText editText, Type type, int decimalDigits) {
        mEditText = editText;
        mType = type;
        mDecimalDigits = decimalDigits;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        int dot = text.indexOf('.');
        if (dot < 0) {
            return;
        }
        // Editing s would call this watcher again, so it is detached during the change and
        // reattached afterwards.
        mEditText.removeTextChangedListener(this);
        if (mType == Type.integer) {
            s.delete(dot, s.length());
        } else if (dot == 0) {
            s.insert(0, "0");
        } else if (text.length() - dot - 1 > mDecimalDigits) {
            s.delete(dot + mDecimalDigits + 1, s.length());
        }
        mEditText.addTextChangedListener(this);
    }
}
