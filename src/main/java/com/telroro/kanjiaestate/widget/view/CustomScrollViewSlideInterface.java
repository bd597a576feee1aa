/*
 * Forwards every scroll change of a plain ScrollView, with both new and old offsets, to one
 * listener held in a field. A later setter call replaces it, and null turns it off.
 */
package com.telroro.kanjiaestate.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 回调滚动位置的ScrollView
 */
public class CustomScrollViewSlideInterface extends ScrollView {

    private ScrollViewListener mScrollViewListener;

    public CustomScrollViewSlideInterface(Context context) {
        super(context);
    }

    public CustomScrollViewSlideInterface(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomScrollViewSlideInterface(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        mScrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        // Runs before the listener, so the view's state already holds the new offset.
        super.onScrollChanged(x, y, oldx, oldy);
        if (mScrollViewListener != null) {
            mScrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }

    /**
     * The scroll view is passed along so callers can tell sources apart.
     */
    public interface ScrollViewListener {
        void onScrollChanged(CustomScrollViewSlideInterface scrollView, int x, int y, int oldx, int oldy);
    }
}
