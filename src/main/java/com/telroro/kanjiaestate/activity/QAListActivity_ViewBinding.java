/*
 * Binds QAListActivity's flQa field to the fl_qa FrameLayout found under the given root and clears
 * it in unbind. A missing view, a view of another type, or a second unbind each throws
 * IllegalStateException.
 */
package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class QAListActivity_ViewBinding implements Unbinder {
    private QAListActivity target;

    @UiThread
    public QAListActivity_ViewBinding(QAListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QAListActivity_ViewBinding(QAListActivity target, View source) {
        this.target = target;

        target.flQa = Utils.findRequiredViewAsType(source, R.id.fl_qa, "field 'flQa'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QAListActivity target = this.target;
        // The null check makes the binding single-use, because the line below clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flQa = null;
    }
}
