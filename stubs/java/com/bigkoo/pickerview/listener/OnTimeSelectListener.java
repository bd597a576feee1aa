package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** Stand-in for Android-PickerView OnTimeSelectListener. */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
