/*
 * Horizontal row for one speed-dial entry: a label on the left and a mini floating action button
 * on the right, both built in code from a SpeedDialActionItem. The label gets a drawable
 * background when a resource id is set and the plain color otherwise. The button is hidden when
 * the item disables it. Setting a click listener on the row also installs it on the label and the
 * button, so a tap on any of them gives the same callback.
 */
package com.telroro.kanjiaestate.widget.speeddialog;

import android.content.Context;
import android.support.design.widget.FloatingActionButton;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 菜单项视图：左侧标签，右侧小按钮
 */
public class FabWithLabelView extends LinearLayout {

    private final TextView mLabelTextView;
    private final FloatingActionButton mFab;
    private final SpeedDialActionItem mActionItem;

    public FabWithLabelView(Context context, SpeedDialActionItem actionItem) {
        super(context);
        mActionItem = actionItem;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        int margin = (int) (6 * getResources().getDisplayMetrics().density);
        setPadding(0, margin, 0, margin);

        mLabelTextView = new TextView(context);
        mLabelTextView.setGravity(Gravity.CENTER_VERTICAL);
        mLabelTextView.setTextColor(0xFF333333);
        mLabelTextView.setText(actionItem.getLabel());
        // A nonzero drawable id wins; 0 means none was set, so the color is used.
        if (actionItem.getLabelBackgroundDrawable() != 0) {
            mLabelTextView.setBackgroundResource(actionItem.getLabelBackgroundDrawable());
        } else {
            mLabelTextView.setBackgroundColor(actionItem.getLabelBackgroundColor());
        }
        addView(mLabelTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, (int) (32 * getResources().getDisplayMetrics().density)));

        mFab = new FloatingActionButton(context);
        mFab.setSize(FloatingActionButton.SIZE_MINI);
        if (actionItem.getFabImageDrawable() != null) {
            mFab.setImageDrawable(actionItem.getFabImageDrawable());
        }
        mFab.setVisibility(actionItem.isFabEnable() ? VISIBLE : GONE);
        LayoutParams fabParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        fabParams.leftMargin = margin;
        addView(mFab, fabParams);
    }

    public TextView getLabelTextView() {
        return mLabelTextView;
    }

    public FloatingActionButton getFab() {
        return mFab;
    }

    public SpeedDialActionItem getSpeedDialActionItem() {
        return mActionItem;
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(l);
        // The label and button each take their own clicks, so they need the listener too.
        mLabelTextView.setOnClickListener(l);
        mFab.setOnClickListener(l);
    }
}
