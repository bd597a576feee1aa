package com.lcodecore.tkrefreshlayout;

/** Stand-in for TwinklingRefreshLayout OnAnimEndListener: a header's finish animation has ended. */
public interface OnAnimEndListener {
    void onAnimEnd();
}
