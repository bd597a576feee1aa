package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/** Stand-in for Android-PickerView TimePickerView: a date dialog limited to the range. */
public class TimePickerView {
    private final Context context;
    private final OnTimeSelectListener listener;
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(Context context, OnTimeSelectListener listener, Calendar start, Calendar end) {
        this.context = context;
        this.listener = listener;
        this.start = start;
        this.end = end;
    }

    public void show() {
        Calendar c = start != null ? (Calendar) start.clone() : Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(context, (v, y, m, d) -> {
            Calendar picked = Calendar.getInstance();
            picked.set(y, m, d);
            listener.onTimeSelect(picked.getTime(), null);
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        if (start != null) dialog.getDatePicker().setMinDate(start.getTimeInMillis());
        if (end != null) dialog.getDatePicker().setMaxDate(end.getTimeInMillis());
        dialog.show();
    }
}
