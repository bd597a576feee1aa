/*
 * Text view for filter menu items whose text is centered and whose color follows the checked
 * state. The color is set at construction and again on every setChecked call, so checked items get
 * the highlight color and the rest get the other color.
 */
package com.telroro.kanjiaestate.widget.filter.view;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * 筛选菜单条目：选中时文字变为主题蓝
 */
public class FilterCheckedTextView extends AppCompatCheckedTextView {

    public FilterCheckedTextView(Context context) {
        this(context, null);
    }

    public FilterCheckedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        updateColor();
    }

    @Override
    public void setChecked(boolean checked) {
        // Recoloring after super means isChecked already reports the new state when updateColor
        // reads it.
        super.setChecked(checked);
        updateColor();
    }

    private void updateColor() {
        setTextColor(isChecked() ? 0xFF3E7BFA : Color.parseColor("#333333"));
    }
}
