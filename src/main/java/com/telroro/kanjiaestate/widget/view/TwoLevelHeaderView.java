/*
 * Adds a "second floor" stage to a SmartRefreshLayout pull-to-refresh header: dragging past a
 * floor ratio of the header height puts the kernel into ReleaseToTwoLevel, and releasing there
 * opens the floor. onInitialized has to run first, because it stores the RefreshKernel that
 * onMoving, onStateChanged, finishTwoLevel and openTwoLevel all depend on. onMoving turns the drag
 * percent into state changes, and onStateChanged passes those states on to the OnTwoLevelListener
 * and starts the floor. The fluent setters adjust the thresholds and timing, and the header stays
 * fixed behind the content.
 */
package com.telroro.kanjiaestate.widget.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;

public class TwoLevelHeaderView extends InternalAbstract implements RefreshHeader {

    protected RefreshKernel mRefreshKernel;
    protected OnTwoLevelListener mTwoLevelListener;

    /**
     * Drag percent from the previous dragging onMoving call; each new percent is compared with it,
     * so a state is set once per threshold crossing rather than on every move event.
     */
    protected float mPercent = 0;
    /**
     * Maximum drag height as a multiple of the header height, pushed to the layout as its header
     * max drag rate.
     */
    protected float mMaxRage = 3f;
    /**
     * Percent at or above which a drag becomes ReleaseToTwoLevel.
     */
    protected float mFloorRage = 1.25f;
    /**
     * Percent below which a drag coming back from the floor returns all the way to
     * PullDownToRefresh.
     */
    protected float mRefreshRage = 0.5f;
    protected int mHeaderHeight;
    protected boolean mEnableTwoLevel = true;
    protected boolean mEnablePullToCloseTwoLevel = false;
    /**
     * Handed to the kernel through requestFloorDuration in onInitialized.
     */
    protected int mFloorDuration = 1000;

    public TwoLevelHeaderView(@NonNull Context context) {
        this(context, null);
    }

    public TwoLevelHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwoLevelHeaderView(@NonNull final Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // FixedBehind keeps the header stationary while the content slides over it;
        // getSpinnerStyle returns this value.
        mSpinnerStyle = SpinnerStyle.FixedBehind;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
        // The layout's current rate is (maxDragHeight + height) / height, e.g. height 100 and
        // maxDragHeight 200 give 3, which matches the default mMaxRage, so nothing is pushed.
        // Otherwise, while mHeaderHeight is still 0 (first call, or after setMaxRage zeroed it),
        // the layout is told to use mMaxRage.
        if (((maxDragHeight + height) * 1f / height) != mMaxRage && mHeaderHeight == 0) {
            mHeaderHeight = height;
            kernel.getRefreshLayout().setHeaderMaxDragRate(mMaxRage);
        }
        mHeaderHeight = height;
        mRefreshKernel = kernel;
        mRefreshKernel.requestFloorDuration(mFloorDuration);
        // Touch events are requested only when pull-to-close is off; with the default false they
        // are requested.
        kernel.requestNeedTouchEventFor(this, !(mEnablePullToCloseTwoLevel));
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        RefreshKernel kernel = mRefreshKernel;
        OnTwoLevelListener twoLevelListener = mTwoLevelListener;
        switch (newState) {
            // Reaching TwoLevel is reported to the listener as onTwoLevelFinish.
            case TwoLevel:
                if (twoLevelListener != null) {
                    twoLevelListener.onTwoLevelFinish(refreshLayout);
                }
                break;
            case TwoLevelFinish:
                break;
            case TwoLevelReleased:
                // The listener is told before the kernel opens the second floor. Its return value
                // decides whether the floor opens; without a listener it always opens.
                if (kernel != null) {
                    boolean open = true;
                    if(twoLevelListener != null) {
                        open = twoLevelListener.onTwoLevel(refreshLayout);
                    }
                    kernel.startTwoLevel(open);
                }
                break;
            case ReleaseToTwoLevel:
                if (twoLevelListener != null) {
                    twoLevelListener.onReleaseToTwoLevel(true);
                }
                break;
            // A release that turned into a refresh counts as a failed floor, and the listener is
            // also told that release-to-floor no longer applies.
            case RefreshReleased:
                if (twoLevelListener != null) {
                    twoLevelListener.onTwoLevelFail();
                    twoLevelListener.onReleaseToTwoLevel(false);
                }
                break;
            case PullDownToRefresh:
            default:
                if (twoLevelListener != null) {
                    twoLevelListener.onReleaseToTwoLevel(false);
                }
                break;
        }
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        RefreshKernel kernel = mRefreshKernel;
        // Only user drags change state; rebound movement after release leaves both the state and
        // mPercent untouched.
        if (isDragging) {
            // With the defaults, moving from 1.1 to 1.3 crosses 1.25 upward and sets
            // ReleaseToTwoLevel, but only while the two-level stage is enabled.
            if (mPercent < mFloorRage && percent >= mFloorRage && mEnableTwoLevel) {
                kernel.setState(RefreshState.ReleaseToTwoLevel);
            } else if (mPercent >= mFloorRage && percent < mRefreshRage) {
                kernel.setState(RefreshState.PullDownToRefresh);
            } else if (mPercent >= mFloorRage && percent < mFloorRage) {
                kernel.setState(RefreshState.ReleaseToRefresh);
            }
            mPercent = percent;
        }
    }

    @Override
    @NonNull
    public SpinnerStyle getSpinnerStyle() {
        return mSpinnerStyle;
    }

    public TwoLevelHeaderView setMaxRage(float maxRage) {
        if (mMaxRage != maxRage) {
            mMaxRage = maxRage;
            if (mRefreshKernel != null) {
                // Clearing the height makes the next onInitialized treat itself as a first
                // initialization in its max-rate check.
                mHeaderHeight = 0;//重新初始化
                mRefreshKernel.getRefreshLayout().setHeaderMaxDragRate(mMaxRage);
            }
        }
        return this;
    }

    public TwoLevelHeaderView setFloorRage(float floorRage) {
        // Takes effect on the next onMoving comparison.
        mFloorRage = floorRage;
        return this;
    }

    public TwoLevelHeaderView setEnableTwoLevel(boolean enable) {
        mEnableTwoLevel = enable;
        return this;
    }

    public TwoLevelHeaderView setFloorDuration(int duration) {
        mFloorDuration = duration;
        return this;
    }

    public TwoLevelHeaderView setOnTwoLevelListener(OnTwoLevelListener listener) {
        mTwoLevelListener = listener;
        return this;
    }

    public TwoLevelHeaderView finishTwoLevel() {
        RefreshKernel kernel = mRefreshKernel;
        if (kernel != null) {
            kernel.finishTwoLevel();
        }
        return this;
    }

    public TwoLevelHeaderView openTwoLevel(boolean animation) {
        RefreshKernel kernel = mRefreshKernel;
        if (kernel != null) {
            OnTwoLevelListener twoLevelListener = mTwoLevelListener;
            // Without animation the kernel always gets true and the listener is not asked; with
            // animation the listener's onTwoLevel result is passed, or true when no listener is
            // set.
            kernel.startTwoLevel(!animation || twoLevelListener == null || twoLevelListener.onTwoLevel(kernel.getRefreshLayout()));
        }
        return this;
    }

    public interface OnTwoLevelListener {
        //返回True表示 展开二楼，返回false不展开二楼
        boolean onTwoLevel(@NonNull RefreshLayout refreshLayout);
        //当二楼完全展开的时候
        void onTwoLevelFinish(@NonNull RefreshLayout refreshLayout);
        //当释放的时候
        void onReleaseToTwoLevel(boolean release);
        //当二楼回弹失败的时候
        void onTwoLevelFail();

    }

}
