package com.scwang.smartrefresh.layout.api;

import android.animation.ValueAnimator;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/** Stand-in for SmartRefreshLayout 1.x RefreshKernel: the layout's controls handed to its header and footer. */
public interface RefreshKernel {
    RefreshLayout getRefreshLayout();

    RefreshKernel setState(RefreshState state);

    RefreshKernel startTwoLevel(boolean open);

    RefreshKernel finishTwoLevel();

    ValueAnimator animSpinner(int endSpinner);

    RefreshKernel requestFloorDuration(int duration);

    RefreshKernel requestNeedTouchEventFor(RefreshInternal internal, boolean request);
}
