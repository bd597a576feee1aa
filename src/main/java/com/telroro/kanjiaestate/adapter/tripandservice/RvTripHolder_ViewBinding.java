/*
 * Assigns RvTripHolder's nested RecyclerView from its row by id, with a type check, and unbind
 * clears it again; unbind may run only once per instance.
 */
package com.telroro.kanjiaestate.adapter.tripandservice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class RvTripHolder_ViewBinding implements Unbinder {
    private RvTripHolder target;

    @UiThread
    public RvTripHolder_ViewBinding(RvTripHolder target, View source) {
        this.target = target;

        // The description string names the field in the error raised when the id is missing or the
        // view is not a RecyclerView.
        target.rvTripArrangeDetail = Utils.findRequiredViewAsType(source, R.id.rv_trip_arrange_detail, "field 'rvTripArrangeDetail'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RvTripHolder target = this.target;
        // target is nulled on the first call, so a repeated unbind throws instead of clearing the
        // field twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvTripArrangeDetail = null;
    }
}
