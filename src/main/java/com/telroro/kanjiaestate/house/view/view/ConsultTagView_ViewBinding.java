/*
 * Connects ConsultTagView's linearGroup field to the ll_root view found under a source view, and
 * clears that field again on unbind.
 */
package com.telroro.kanjiaestate.house.view.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class ConsultTagView_ViewBinding implements Unbinder {
    private ConsultTagView target;

    @UiThread
    public ConsultTagView_ViewBinding(ConsultTagView target) {
        this(target, target);
    }

    @UiThread
    public ConsultTagView_ViewBinding(ConsultTagView target, View source) {
        this.target = target;
        // The required lookup fails when ll_root is absent or not a LinearLayout, rather than
        // leaving the field null.
        target.linearGroup = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'linearGroup'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ConsultTagView target = this.target;
        // Because target is nulled on the first unbind, a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.linearGroup = null;
    }
}
