/*
 * Reports each scroll change of a NestedScrollView, with its new and old offsets, to a single
 * listener. Setting another listener replaces it, and null stops the callbacks.
 */
package com.telroro.kanjiaestate.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.support.v4.widget.NestedScrollView;

/**
 * 回调滚动位置的NestedScrollView
 */
public class CustomNestScrollViewSlideInterface extends NestedScrollView {

    private ScrollViewListener mScrollViewListener;

    public CustomNestScrollViewSlideInterface(Context context) {
        super(context);
    }

    public CustomNestScrollViewSlideInterface(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomNestScrollViewSlideInterface(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        mScrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        // The parent runs first, so the listener sees the view already at its new offset.
        super.onScrollChanged(x, y, oldx, oldy);
        if (mScrollViewListener != null) {
            mScrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }

    /**
     * Gets the view itself, so one listener can serve several scroll views.
     */
    public interface ScrollViewListener {
        void onScrollChanged(CustomNestScrollViewSlideInterface scrollView, int x, int y, int oldx, int oldy);
    }
}
