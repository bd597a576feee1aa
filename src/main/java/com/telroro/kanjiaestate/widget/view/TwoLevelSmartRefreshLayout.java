/*
 * Changes how a release in the ReleaseToRefresh state is handled: the spinner animates back to 0
 * instead of holding at refresh height, and then the refresh-release is announced.
 * setStateRefreshing is overridden so it only announces RefreshReleased and calls the released
 * callbacks on the header and on the multi-purpose listener. Releases in any other state go
 * through the parent class unchanged.
 */
package com.telroro.kanjiaestate.widget.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.constant.RefreshState;

@SuppressLint("RestrictedApi")
public class TwoLevelSmartRefreshLayout extends SmartRefreshLayout {
    public TwoLevelSmartRefreshLayout(Context context) {
        super(context);
    }

    public TwoLevelSmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TwoLevelSmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    @Override
    protected void overSpinner() {
        if (mState == RefreshState.ReleaseToRefresh) {
            // The spin-back starts first; RefreshReleased then reaches TwoLevelHeaderView, which
            // reports it as a failed floor.
            mKernel.animSpinner(0);//回弹到初始高度
            setStateRefreshing();
        } else {
            super.overSpinner();
        }
    }

    @Override
    protected void setStateRefreshing() {
        //设置刷新状态
        notifyStateChanged(RefreshState.RefreshReleased);

        //通知刷新头部刷新了
        if (mRefreshHeader != null) {
            // The max drag height passed is rate × header height, e.g. rate 3 and height 100 give
            // 300.
            mRefreshHeader.onReleased(this, mHeaderHeight, (int) (mHeaderMaxDragRate * mHeaderHeight));
        }
        //通知监听器刷新了
        if (mOnMultiPurposeListener != null && mRefreshHeader instanceof RefreshHeader) {
            // Forwarded only when the header is a RefreshHeader, the type onHeaderReleased takes.
            mOnMultiPurposeListener.onHeaderReleased((RefreshHeader) mRefreshHeader, mHeaderHeight, (int) (mHeaderMaxDragRate * mHeaderHeight));
        }

    }

}
