package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

/**
 * Stand-in for SmartRefreshLayout 1.x: hosts a content view with an optional header above it and footer below it.
 * {@link #autoRefresh()} opens the header and calls the refresh listener; reaching the end of a RecyclerView content
 * (or {@link #autoLoadMore()}) shows the footer and calls the load-more listener; the finish calls close them.
 * Pulling by touch is not simulated.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    protected RefreshState mState = RefreshState.None;
    protected RefreshInternal mRefreshHeader;
    protected RefreshInternal mRefreshFooter;
    protected View mRefreshContent;
    protected int mSpinner;
    protected int mHeaderHeight;
    protected int mFooterHeight;
    protected float mHeaderMaxDragRate = 2.5f;
    /**
     * Stored only: nothing in this stub reads the trigger rate, the rebound duration or the floor
     * duration. The real layout uses them for drag thresholds and animation timing.
     */
    protected float mHeaderTriggerRate = 1f;
    protected int mReboundDuration = 300;
    protected int mFloorDuration = 1000;
    protected boolean mEnableRefresh = true;
    protected boolean mEnableLoadMore = false;
    protected boolean mFooterNoMoreData = false;
    protected OnRefreshListener mRefreshListener;
    protected OnLoadMoreListener mLoadMoreListener;
    protected OnMultiPurposeListener mOnMultiPurposeListener;
    protected RefreshKernel mKernel = new RefreshKernelImpl();
    private boolean mHeaderInitialized;
    private boolean mFooterInitialized;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mHeaderHeight = DensityUtil.dp2px(100);
        mFooterHeight = DensityUtil.dp2px(60);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && mRefreshHeader == null) {
                mRefreshHeader = (RefreshHeader) child;
            } else if (child instanceof RefreshFooter && mRefreshFooter == null) {
                mRefreshFooter = (RefreshFooter) child;
            } else if (mRefreshContent == null) {
                mRefreshContent = child;
            }
        }
        watchContentEnd();
    }

    private void watchContentEnd() {
        RecyclerView list = findRecyclerView(mRefreshContent);
        if (list != null) {
            list.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        autoLoadMore();
                    }
                }
            });
        }
    }

    private static RecyclerView findRecyclerView(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findRecyclerView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // ---- layout ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int contentHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = child.getLayoutParams();
            int childWidthSpec = getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight(), lp.width);
            int childHeightSpec;
            if (isHeader(child) || isFooter(child)) {
                int fixed = isHeader(child) ? mHeaderHeight : mFooterHeight;
                childHeightSpec = lp.height > 0 ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                        : lp.height == LayoutParams.MATCH_PARENT && height > 0 ? MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(fixed, MeasureSpec.EXACTLY);
            } else {
                childHeightSpec = getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom(), lp.height);
            }
            child.measure(childWidthSpec, childHeightSpec);
            if (isHeader(child) && lp.height > 0) {
                mHeaderHeight = lp.height;
            }
            if (!isHeader(child) && !isFooter(child)) {
                contentHeight = child.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
            }
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(contentHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int height = getMeasuredHeight();
        if (mRefreshContent != null) {
            mRefreshContent.layout(left, top + mSpinner, left + mRefreshContent.getMeasuredWidth(),
                    top + mSpinner + mRefreshContent.getMeasuredHeight());
        }
        if (mRefreshHeader != null) {
            View header = mRefreshHeader.getView();
            int hh = header.getMeasuredHeight();
            int headerTop;
            // Every spinner style other than FixedBehind is placed as if it were Translate,
            // sliding down with the content. SmartRefreshLayout lays Scale and the other styles
            // out differently.
            if (mSpinner <= 0) {
                headerTop = -hh;
            } else if (mRefreshHeader.getSpinnerStyle() == SpinnerStyle.FixedBehind) {
                headerTop = 0;
            } else {
                headerTop = mSpinner - hh;
            }
            header.layout(left, headerTop, left + header.getMeasuredWidth(), headerTop + hh);
            if (!mHeaderInitialized) {
                mHeaderInitialized = true;
                mRefreshHeader.onInitialized(mKernel, mHeaderHeight, (int) ((mHeaderMaxDragRate - 1) * mHeaderHeight));
            }
        }
        if (mRefreshFooter != null) {
            View footer = mRefreshFooter.getView();
            int footerTop = height + Math.min(mSpinner, 0);
            footer.layout(left, footerTop, left + footer.getMeasuredWidth(), footerTop + footer.getMeasuredHeight());
            if (!mFooterInitialized) {
                mFooterInitialized = true;
                mRefreshFooter.onInitialized(mKernel, mFooterHeight, mFooterHeight);
            }
        }
    }

    private boolean isHeader(View child) {
        return mRefreshHeader != null && child == mRefreshHeader.getView();
    }

    private boolean isFooter(View child) {
        return mRefreshFooter != null && child == mRefreshFooter.getView();
    }

    protected void moveSpinner(int spinner) {
        if (mSpinner == spinner) {
            return;
        }
        mSpinner = spinner;
        if (spinner >= 0 && mRefreshHeader != null) {
            mRefreshHeader.onMoving(false, mHeaderHeight == 0 ? 0 : spinner * 1f / mHeaderHeight, spinner, mHeaderHeight,
                    (int) ((mHeaderMaxDragRate - 1) * mHeaderHeight));
        }
        if (spinner <= 0 && mRefreshFooter != null) {
            mRefreshFooter.onMoving(false, mFooterHeight == 0 ? 0 : -spinner * 1f / mFooterHeight, -spinner, mFooterHeight, mFooterHeight);
        }
        requestLayout();
    }

    // ---- states ----

    protected void notifyStateChanged(RefreshState state) {
        RefreshState oldState = mState;
        if (oldState == state) {
            return;
        }
        mState = state;
        if (mRefreshHeader != null) {
            mRefreshHeader.onStateChanged(this, oldState, state);
        }
        if (mRefreshFooter != null) {
            mRefreshFooter.onStateChanged(this, oldState, state);
        }
        if (mOnMultiPurposeListener != null) {
            mOnMultiPurposeListener.onStateChanged(this, oldState, state);
        }
    }

    /** Called when a drag is released: a pull past the trigger line refreshes, anything else springs back. */
    protected void overSpinner() {
        if (mState == RefreshState.ReleaseToRefresh) {
            setStateRefreshing();
        } else if (mState == RefreshState.ReleaseToTwoLevel) {
            notifyStateChanged(RefreshState.TwoLevelReleased);
        } else if (mState != RefreshState.Refreshing && mState != RefreshState.Loading && mState != RefreshState.TwoLevel) {
            mKernel.animSpinner(0);
            notifyStateChanged(RefreshState.None);
        }
    }

    protected void setStateRefreshing() {
        notifyStateChanged(RefreshState.RefreshReleased);
        moveSpinner(mHeaderHeight);
        if (mRefreshHeader != null) {
            int maxDrag = (int) (mHeaderMaxDragRate * mHeaderHeight);
            mRefreshHeader.onReleased(this, mHeaderHeight, maxDrag);
            if (mOnMultiPurposeListener != null && mRefreshHeader instanceof RefreshHeader) {
                mOnMultiPurposeListener.onHeaderReleased((RefreshHeader) mRefreshHeader, mHeaderHeight, maxDrag);
            }
        }
        notifyStateChanged(RefreshState.Refreshing);
        if (mRefreshHeader != null) {
            mRefreshHeader.onStartAnimator(this, mHeaderHeight, (int) (mHeaderMaxDragRate * mHeaderHeight));
        }
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
        if (mOnMultiPurposeListener != null) {
            mOnMultiPurposeListener.onRefresh(this);
        }
    }

    protected void setStateLoading() {
        notifyStateChanged(RefreshState.LoadReleased);
        moveSpinner(mRefreshFooter != null ? -mFooterHeight : 0);
        notifyStateChanged(RefreshState.Loading);
        if (mRefreshFooter != null) {
            mRefreshFooter.onStartAnimator(this, mFooterHeight, mFooterHeight);
        }
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
        if (mOnMultiPurposeListener != null) {
            mOnMultiPurposeListener.onLoadMore(this);
        }
    }

    @Override
    public boolean autoRefresh() {
        if (mState != RefreshState.None || !mEnableRefresh) {
            return false;
        }
        // Goes straight to Refreshing on the next frame with no opening animation.
        // SmartRefreshLayout animates the header open first.
        post(this::setStateRefreshing);
        return true;
    }

    @Override
    public boolean autoLoadMore() {
        if (mState != RefreshState.None || !mEnableLoadMore || mFooterNoMoreData) {
            return false;
        }
        // Runs synchronously with no footer animation, so the load-more listener is called inside
        // this call. When the list end triggers it, that happens inside onScrolled.
        setStateLoading();
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        if (mState == RefreshState.Refreshing || mState == RefreshState.RefreshReleased) {
            notifyStateChanged(RefreshState.RefreshFinish);
            if (mRefreshHeader != null) {
                // The duration returned by onFinish is ignored and the header closes at once.
                // SmartRefreshLayout waits that long so the finish state stays visible before it
                // rebounds.
                mRefreshHeader.onFinish(this, success);
            }
            moveSpinner(0);
            notifyStateChanged(RefreshState.None);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        if (mState == RefreshState.Loading || mState == RefreshState.LoadReleased) {
            notifyStateChanged(RefreshState.LoadFinish);
            if (mRefreshFooter != null) {
                // As with the header, the footer's returned finish duration is ignored and it
                // closes immediately.
                mRefreshFooter.onFinish(this, success);
            }
            moveSpinner(0);
            notifyStateChanged(RefreshState.None);
        }
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        mFooterNoMoreData = noMoreData;
        if (mRefreshFooter instanceof RefreshFooter) {
            ((RefreshFooter) mRefreshFooter).setNoMoreData(noMoreData);
        }
        return this;
    }

    @Override
    public RefreshState getState() {
        return mState;
    }

    // ---- setters ----

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public RefreshLayout setRefreshHeader(RefreshHeader header) {
        if (mRefreshHeader != null) {
            removeView(mRefreshHeader.getView());
        }
        mRefreshHeader = header;
        mHeaderInitialized = false;
        addView(header.getView(), 0, fixedParams(header.getView()));
        return this;
    }

    @Override
    public RefreshLayout setRefreshFooter(RefreshFooter footer) {
        if (mRefreshFooter != null) {
            removeView(mRefreshFooter.getView());
        }
        mRefreshFooter = footer;
        mFooterInitialized = false;
        mEnableLoadMore = true;
        addView(footer.getView(), fixedParams(footer.getView()));
        return this;
    }

    private static LayoutParams fixedParams(View view) {
        LayoutParams lp = view.getLayoutParams();
        return lp != null ? lp : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public RefreshLayout setHeaderHeight(float dp) {
        mHeaderHeight = DensityUtil.dp2px(dp);
        mHeaderInitialized = false;
        requestLayout();
        return this;
    }

    @Override
    public RefreshLayout setHeaderMaxDragRate(float rate) {
        mHeaderMaxDragRate = rate;
        return this;
    }

    @Override
    public RefreshLayout setHeaderTriggerRate(float rate) {
        mHeaderTriggerRate = rate;
        return this;
    }

    @Override
    public RefreshLayout setReboundDuration(int duration) {
        mReboundDuration = duration;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || listener != null;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mRefreshListener = listener;
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || listener != null;
        return this;
    }

    public RefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        mOnMultiPurposeListener = listener;
        return this;
    }

    /** The controls given to the header and footer. */
    private class RefreshKernelImpl implements RefreshKernel {
        @Override
        public RefreshLayout getRefreshLayout() {
            return SmartRefreshLayout.this;
        }

        @Override
        public RefreshKernel setState(RefreshState state) {
            notifyStateChanged(state);
            return this;
        }

        @Override
        public RefreshKernel startTwoLevel(boolean open) {
            if (open) {
                // Opens the second floor instantly to the full measured height. The real layout
                // animates it over the floor duration.
                moveSpinner(getMeasuredHeight());
                notifyStateChanged(RefreshState.TwoLevel);
            } else {
                finishTwoLevel();
            }
            return this;
        }

        @Override
        public RefreshKernel finishTwoLevel() {
            if (mState == RefreshState.TwoLevel) {
                notifyStateChanged(RefreshState.TwoLevelFinish);
                moveSpinner(0);
                notifyStateChanged(RefreshState.None);
            }
            return this;
        }

        @Override
        public ValueAnimator animSpinner(int endSpinner) {
            moveSpinner(endSpinner);
            return null;
        }

        @Override
        public RefreshKernel requestFloorDuration(int duration) {
            mFloorDuration = duration;
            return this;
        }

        @Override
        public RefreshKernel requestNeedTouchEventFor(RefreshInternal internal, boolean request) {
            return this;
        }
    }
}
