package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Stand-in for TwinklingRefreshLayout 1.0.x: pulling the content down (when it cannot scroll up) opens the header
 * view; released past the header height it refreshes (header startAnim, listener onRefresh) until finishRefreshing().
 * Load-more is not offered (the caller turns it off).
 */
public class TwinklingRefreshLayout extends FrameLayout {

    private final FrameLayout mHeadLayout;
    private IHeaderView mHeaderView;
    private RefreshListenerAdapter mListener;
    private boolean mEnableLoadmore = true;
    private boolean mRefreshing;
    private final float mHeadHeight, mMaxHeadHeight;
    private float mDownY;
    private float mOffset;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mHeadHeight = 80 * density;
        mMaxHeadHeight = 150 * density;
        mHeadLayout = new FrameLayout(context);
        addView(mHeadLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        mListener = listener;
    }

    public void setHeaderView(IHeaderView headerView) {
        if (headerView == null) return;
        mHeadLayout.removeAllViews();
        mHeaderView = headerView;
        mHeadLayout.addView(headerView.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * The flag is only stored, and this stub has no bottom view or load-more. The real layout has
     * load-more on by default, shows its bottom view and calls onLoadMore.
     */
    public void setEnableLoadmore(boolean enable) {
        mEnableLoadmore = enable;
    }

    /** Ends a refresh: the header finishes, then closes and resets. */
    public void finishRefreshing() {
        if (!mRefreshing) return;
        OnAnimEndListener end = () -> {
            mRefreshing = false;
            setOffset(0);
            if (mHeaderView != null) mHeaderView.reset();
            if (mListener != null) mListener.onFinishRefresh();
        };
        if (mHeaderView != null) mHeaderView.onFinish(end);
        else end.onAnimEnd();
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) if (getChildAt(i) != mHeadLayout) return getChildAt(i);
        return null;
    }

    private void setOffset(float offset) {
        mOffset = offset;
        mHeadLayout.getLayoutParams().height = (int) offset;
        mHeadLayout.requestLayout();
        View content = content();
        if (content != null) content.setTranslationY(offset);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) mDownY = ev.getY();
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !mRefreshing) {
            View content = content();
            return ev.getY() - mDownY > ViewConfiguration.get(getContext()).getScaledTouchSlop()
                    && (content == null || !content.canScrollVertically(-1));
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mRefreshing) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                setOffset(Math.max(0, Math.min((ev.getY() - mDownY) / 2, mMaxHeadHeight)));
                if (mHeaderView != null) mHeaderView.onPullingDown(mOffset / mHeadHeight, mMaxHeadHeight, mHeadHeight);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mOffset >= mHeadHeight) {
                    mRefreshing = true;
                    setOffset(mHeadHeight);
                    if (mHeaderView != null) mHeaderView.startAnim(mMaxHeadHeight, mHeadHeight);
                    if (mListener != null) mListener.onRefresh(this);
                } else {
                    if (mHeaderView != null) mHeaderView.onPullReleasing(0, mMaxHeadHeight, mHeadHeight);
                    setOffset(0);
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
