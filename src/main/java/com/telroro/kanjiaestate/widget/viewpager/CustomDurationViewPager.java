/*
 * Replaces ViewPager's private scroller through reflection with one that ignores the duration it
 * is given and uses mScrollDuration instead.
 */
package com.telroro.kanjiaestate.widget.viewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import java.lang.reflect.Field;

/**
 * 可设置翻页动画时长的ViewPager
 */
public class CustomDurationViewPager extends ViewPager {

    /**
     * Only the scroller installed in setScrollDuration reads this field, so the default has no
     * effect until that method runs.
     */
    private int mScrollDuration = 600;

    public CustomDurationViewPager(Context context) {
        super(context);
    }

    public CustomDurationViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置翻页动画时长，单位毫秒
     */
    public void setScrollDuration(int duration) {
        mScrollDuration = duration;
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            // The ease-out curve 1 - (1 - t)² covers three quarters of the distance by half the
            // time: t = 0.5 gives 0.75.
            field.set(this, new Scroller(getContext(), (Interpolator) t -> 1 - (1 - t) * (1 - t)) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int duration) {
                    super.startScroll(startX, startY, dx, dy, mScrollDuration);
                }
            });
        } catch (Exception ignored) {
        }
    }
}
