/*
 * A TabLayout subclass whose three constructors only pass their arguments up, covering creation in
 * code, inflation from XML and inflation with a default style attribute, so it behaves as
 * TabLayout does.
 */
package com.telroro.kanjiaestate.housepic;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

/**
 * 相册分类标签栏，沿用TabLayout的Tab与OnTabSelectedListener
 */
public class JSTabLayout extends TabLayout {

    public JSTabLayout(Context context) {
        super(context);
    }

    public JSTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JSTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
