/*
 * Wires RvServiceHolder's five view fields to the views in its row by id, and clears them again on
 * unbind. The constructor looks up each id in the source view and fails if a view is missing or of
 * the wrong type. unbind may run only once per instance.
 */
package com.telroro.kanjiaestate.adapter.tripandservice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class RvServiceHolder_ViewBinding implements Unbinder {
    private RvServiceHolder target;

    @UiThread
    public RvServiceHolder_ViewBinding(RvServiceHolder target, View source) {
        this.target = target;

        // Each lookup passes a description of the field, so a missing or mistyped view is reported
        // by field name.
        target.tvServiceArrange = Utils.findRequiredViewAsType(source, R.id.tv_service_arrange, "field 'tvServiceArrange'", TextView.class);
        target.tvLookCompleteExplain = Utils.findRequiredViewAsType(source, R.id.tv_look_complete_explain, "field 'tvLookCompleteExplain'", TextView.class);
        // vService is looked up as a plain View, so no type check applies to it.
        target.vService = Utils.findRequiredView(source, R.id.v_service, "field 'vService'");
        target.rlServiceArrangeBg = Utils.findRequiredViewAsType(source, R.id.rl_service_arrange_bg, "field 'rlServiceArrangeBg'", RelativeLayout.class);
        target.rvServiceArrangeDetail = Utils.findRequiredViewAsType(source, R.id.rv_service_arrange_detail, "field 'rvServiceArrangeDetail'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RvServiceHolder target = this.target;
        // target is cleared on the first call, so a second unbind throws instead of silently
        // repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the holder's references to the row's views.
        target.tvServiceArrange = null;
        target.tvLookCompleteExplain = null;
        target.vService = null;
        target.rlServiceArrangeBg = null;
        target.rvServiceArrangeDetail = null;
    }
}
