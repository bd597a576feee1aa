package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

/** Stand-in for Android-PickerView OptionsPickerBuilder: style setters are accepted and ignored. */
public class OptionsPickerBuilder {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private int select2;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder setSubCalSize(int size) { return this; }

    public OptionsPickerBuilder setSubmitColor(int color) { return this; }

    public OptionsPickerBuilder setCancelColor(int color) { return this; }

    public OptionsPickerBuilder setTitleBgColor(int color) { return this; }

    public OptionsPickerBuilder setDividerColor(int color) { return this; }

    public OptionsPickerBuilder setLineSpacingMultiplier(float m) { return this; }

    public OptionsPickerBuilder setContentTextSize(int size) { return this; }

    public OptionsPickerBuilder setTextColorCenter(int color) { return this; }

    public OptionsPickerBuilder isRestoreItem(boolean restore) { return this; }

    public OptionsPickerBuilder setDecorView(ViewGroup decorView) { return this; }

    public OptionsPickerBuilder setSelectOptions(int option1, int option2) {
        this.select2 = option2;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(context, listener, select2);
    }
}
