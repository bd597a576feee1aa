/*
 * ButterKnife binding for the open-time row holder. The constructor looks up the two required
 * TextViews in the row view and assigns them to the holder's fields. unbind clears both fields and
 * the stored target.
 */
package com.telroro.kanjiaestate.adapter.house;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class CreatTimeAdapter$OpenTimeViewHolder_ViewBinding implements Unbinder {
    private CreatTimeAdapter.OpenTimeViewHolder target;

    @UiThread
    public CreatTimeAdapter$OpenTimeViewHolder_ViewBinding(CreatTimeAdapter.OpenTimeViewHolder target, View source) {
        this.target = target;

        target.openTime = Utils.findRequiredViewAsType(source, R.id.open_time, "field 'openTime'", TextView.class);
        target.tvHouseClock = Utils.findRequiredViewAsType(source, R.id.tv_house_clock, "field 'tvHouseClock'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CreatTimeAdapter.OpenTimeViewHolder target = this.target;
        // A second unbind call finds the target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.openTime = null;
        target.tvHouseClock = null;
    }
}
