package com.lcodecore.tkrefreshlayout;

import android.view.View;

/** Stand-in for TwinklingRefreshLayout IBottomView: the pull-up footer and its states. */
public interface IBottomView {
    View getView();

    void onPullingUp(float fraction, float maxBottomHeight, float bottomHeight);

    void startAnim(float maxBottomHeight, float bottomHeight);

    void onPullReleasing(float fraction, float maxBottomHeight, float bottomHeight);

    void onFinish();

    void reset();
}
