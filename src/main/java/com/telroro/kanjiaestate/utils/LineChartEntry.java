/*
 * A chart Entry that also carries a styled SpannableString with its x and y. The setter replaces
 * the stored message, and the getter returns it as stored, null included.
 */
package com.telroro.kanjiaestate.utils;

import android.text.SpannableString;

import com.github.mikephil.charting.data.Entry;

public class LineChartEntry extends Entry {

    private SpannableString mShowMessage;

    public LineChartEntry(float x, float y, SpannableString showMessage) {
        super(x, y);
        mShowMessage = showMessage;

    }

    public SpannableString getShowMessage() {
        return mShowMessage;
    }

    public void setShowMessage(SpannableString showMessage) {
        this.mShowMessage = showMessage;
    }
}
