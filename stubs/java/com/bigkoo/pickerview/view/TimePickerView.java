package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.DatePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/** Stand-in for Android-PickerView TimePickerView: a year/month/day picker within an optional range. */
public class TimePickerView extends BasePickerView {
    private final OnTimeSelectListener listener;
    private final DatePicker datePicker;

    public TimePickerView(Context context, OnTimeSelectListener listener, int submitColor, int cancelColor,
                          int titleBgColor, Calendar startDate, Calendar endDate) {
        super(context, submitColor, cancelColor, titleBgColor);
        this.listener = listener;
        // Unlike the library, which draws its own wheel columns and can also offer hour, minute
        // and second, this stub shows the platform DatePicker, so only a year, month and day can
        // be chosen.
        datePicker = new DatePicker(context);
        if (startDate != null) {
            datePicker.setMinDate(startDate.getTimeInMillis());
        }
        if (endDate != null) {
            datePicker.setMaxDate(endDate.getTimeInMillis());
        }
        wheels.addView(datePicker);
    }

    @Override
    protected void returnData(View submit) {
        if (listener != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
            listener.onTimeSelect(calendar.getTime(), submit);
        }
    }
}
