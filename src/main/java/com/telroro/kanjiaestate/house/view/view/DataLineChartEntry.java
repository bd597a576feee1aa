/*
 * A chart Entry that keeps its parent's x and y handling and adds a SpannableString message,
 * replaceable after construction, that travels with the point.
 */
package com.telroro.kanjiaestate.house.view.view;

import android.text.SpannableString;

import com.github.mikephil.charting.data.Entry;

public class DataLineChartEntry extends Entry {

    private SpannableString showMessage;

    public DataLineChartEntry(float x, float y, SpannableString showMessage) {
        super(x, y);
        this.showMessage = showMessage;
    }

    public SpannableString getShowMessage() {
        return showMessage;
    }

    public void setShowMessage(SpannableString showMessage) {
        this.showMessage = showMessage;
    }

}
