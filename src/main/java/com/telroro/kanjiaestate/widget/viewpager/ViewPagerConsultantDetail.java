/*
 * After setNeedInterrupt(true), keeps its parent from intercepting for the whole gesture and
 * releases it once the gesture ends; otherwise touches pass through unchanged.
 */
package com.telroro.kanjiaestate.widget.viewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 顾问详情列表内的ViewPager，needInterrupt时请求父控件不拦截横向滑动
 */
public class ViewPagerConsultantDetail extends ViewPager {

    private boolean mNeedInterrupt = false;

    public ViewPagerConsultantDetail(Context context) {
        super(context);
    }

    public ViewPagerConsultantDetail(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNeedInterrupt(boolean needInterrupt) {
        mNeedInterrupt = needInterrupt;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mNeedInterrupt && getParent() != null) {
            // The raw getAction value is compared, so pointer down and up events of extra fingers
            // also count as ongoing and keep the block in place.
            getParent().requestDisallowInterceptTouchEvent(ev.getAction() != MotionEvent.ACTION_UP
                    && ev.getAction() != MotionEvent.ACTION_CANCEL);
        }
        return super.dispatchTouchEvent(ev);
    }
}
