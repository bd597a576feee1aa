/*
 * Load-more footer for the SmartRefresh layout that shows one centred TextView and changes its
 * text as the layout reports state changes. Once setNoMoreData(true) is called, the no-more text
 * stays: onStateChanged and onFinish leave the text alone until setNoMoreData(false) is called.
 * Most RefreshFooter callbacks are empty, because the footer only swaps text.
 */
package com.telroro.kanjiaestate.widget.custom;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * 上拉加载更多的底部视图：上拉加载、加载中、没有更多
 */
public class VideoFooterView extends FrameLayout implements RefreshFooter {

    /**
     * This is the only child, and all feedback is shown by changing its text.
     */
    private final TextView mTextView;
    /**
     * Set only through setNoMoreData. While it is true, the text updates in onStateChanged and
     * onFinish are skipped.
     */
    private boolean mNoMoreData;

    public VideoFooterView(Context context) {
        this(context, null);
    }

    public VideoFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 15dp of vertical padding converted to pixels; for example, density 3.0 gives 45px.
        int padding = (int) (15 * getResources().getDisplayMetrics().density);
        mTextView = new TextView(context);
        mTextView.setTextColor(0xFF999999);
        mTextView.setPadding(0, padding, 0, padding);
        mTextView.setText("上拉加载更多");
        addView(mTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the footer move with the content as it is pulled up.
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // With no more data, the no-more text stays in place instead of the success or failure
        // text.
        if (!mNoMoreData) {
            mTextView.setText(success ? "加载完成" : "加载失败");
        }
        // The returned value is how long, in milliseconds, the finished text stays before the
        // layout closes the footer; here that is 200 ms.
        return 200;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // The flag is stored even when false, but the text only changes on true. On false, the
        // no-more text stays until the next state change rewrites it.
        mNoMoreData = noMoreData;
        if (noMoreData) {
            mTextView.setText("没有更多了");
        }
        // Returning true tells the layout that this footer handles the no-more-data state itself.
        return true;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        if (mNoMoreData) {
            return;
        }
        // Loading and LoadReleased share the loading text. States not listed, such as None, keep
        // the last text, for example the finished text set by onFinish.
        switch (newState) {
            case PullUpToLoad:
                mTextView.setText("上拉加载更多");
                break;
            case ReleaseToLoad:
                mTextView.setText("释放立即加载");
                break;
            case Loading:
            case LoadReleased:
                mTextView.setText("正在加载...");
                break;
            default:
                break;
        }
    }
}
