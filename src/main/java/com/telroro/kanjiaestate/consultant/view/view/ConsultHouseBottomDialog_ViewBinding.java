/*
 * Connects the four bound fields of ConsultHouseBottomDialog to views found by id in the inflated
 * layout, and clears them again on unbind. Each lookup is required, so a missing id or wrong view
 * type fails right away at bind time instead of leaving a null field behind.
 */
package com.telroro.kanjiaestate.consultant.view.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class ConsultHouseBottomDialog_ViewBinding implements Unbinder {
    private ConsultHouseBottomDialog target;

    @UiThread
    public ConsultHouseBottomDialog_ViewBinding(ConsultHouseBottomDialog target, View source) {
        this.target = target;

        target.clRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'clRoot'", ConstraintLayout.class);
        target.mPager = Utils.findRequiredViewAsType(source, R.id.vp_web, "field 'mPager'", ViewPager.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", LinearLayout.class);
        target.cbTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'cbTitle'", ConsulantBottomGernalTitleView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConsultHouseBottomDialog target = this.target;
        // Unbinding twice throws, because target is cleared to null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.clRoot = null;
        target.mPager = null;
        target.indicator = null;
        target.cbTitle = null;
    }
}
