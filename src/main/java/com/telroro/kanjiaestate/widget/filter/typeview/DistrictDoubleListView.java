/*
 * A DoubleListView variant whose only change is the layout it inflates:
 * merge_filter_district_list, added straight into this view as its own children. All three
 * constructors pass through to the parent unchanged.
 */
package com.telroro.kanjiaestate.widget.filter.typeview;

import android.content.Context;
import android.util.AttributeSet;

import com.telroro.kanjiaestate.R;

public class DistrictDoubleListView<LEFT, RIGHT> extends DoubleListView<LEFT, RIGHT> {
    public DistrictDoubleListView(Context context) {
        super(context);
    }

    public DistrictDoubleListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DistrictDoubleListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    void inflateView(Context context) {
        inflate(context, R.layout.merge_filter_district_list, this);
    }
}
