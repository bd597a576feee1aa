/*
 * Passes the vertical scroll offset to one listener after every scroll change, dropping the
 * horizontal and old offsets.
 */
package com.telroro.kanjiaestate.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 回调纵向滚动距离的ScrollView，用于吸顶
 */
public class JLScrollView extends ScrollView {

    private OnScrollListener mOnScrollListener;

    public JLScrollView(Context context) {
        super(context);
    }

    public JLScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JLScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        mOnScrollListener = onScrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Runs first, so getScrollY already matches the value handed on.
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnScrollListener != null) {
            // Only the new vertical offset is passed; callers who want the distance moved must
            // keep the previous value themselves.
            mOnScrollListener.onScroll(t);
        }
    }

    public interface OnScrollListener {
        void onScroll(int scrollY);
    }
}
