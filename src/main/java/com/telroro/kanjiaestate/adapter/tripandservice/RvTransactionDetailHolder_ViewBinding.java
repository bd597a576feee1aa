/*
 * Assigns RvTransactionDetailHolder's nested list and background layout from its row by id,
 * checking each view's type, and unbind sets them back to null.
 */
package com.telroro.kanjiaestate.adapter.tripandservice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class RvTransactionDetailHolder_ViewBinding implements Unbinder {
    private RvTransactionDetailHolder target;

    @UiThread
    public RvTransactionDetailHolder_ViewBinding(RvTransactionDetailHolder target, View source) {
        this.target = target;

        // If either id is missing or its view has another type, the error names the holder field
        // through the description string.
        target.rvTransactionDetail = Utils.findRequiredViewAsType(source, R.id.rv_transaction_detail, "field 'rvTransactionDetail'", RecyclerView.class);
        target.rlTranscationBg = Utils.findRequiredViewAsType(source, R.id.rl_transcation_bg, "field 'rlTranscationBg'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RvTransactionDetailHolder target = this.target;
        // target is cleared on the first call, so a second unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the holder's references to the row's views.
        target.rvTransactionDetail = null;
        target.rlTranscationBg = null;
    }
}
