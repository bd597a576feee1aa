package com.scwang.smartrefresh.layout.constant;

/** Stand-in for SmartRefreshLayout 1.x SpinnerStyle: how a header or footer moves with the content. */
public enum SpinnerStyle {
    Translate, Scale, FixedBehind, FixedFront, MatchLayout
}
