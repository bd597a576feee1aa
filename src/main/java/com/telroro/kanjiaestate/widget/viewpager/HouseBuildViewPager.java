/*
 * Asks its parent not to intercept on every touch event, the down included, so swipes stay with
 * the pager.
 */
package com.telroro.kanjiaestate.widget.viewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 楼盘详情ViewPager，滑动时请求父控件不拦截
 */
public class HouseBuildViewPager extends ViewPager {

    public HouseBuildViewPager(Context context) {
        super(context);
    }

    public HouseBuildViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The check skips the request while the pager has no parent.
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(ev);
    }
}
