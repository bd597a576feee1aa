/*
 * ViewPager that catches IllegalArgumentException from the base touch handling and returns false
 * instead of crashing, in both the touch path and the intercept path.
 */
package com.telroro.kanjiaestate.widget.custom;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 楼盘相册ViewPager：吞掉多点缩放时ViewPager抛出的越界异常
 */
public class CustomHouseAlbumViewPager extends ViewPager {

    public CustomHouseAlbumViewPager(Context context) {
        super(context);
    }

    public CustomHouseAlbumViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            // Returning false after the exception marks the event as not consumed, so the gesture
            // is dropped for this pager.
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Not intercepting leaves the event with the child view.
            return false;
        }
    }
}
