/*
 * Binds the tv_ques_tag text view to the tvQuesTag field of a QuesTagHolder, and clears that field
 * again on unbind. The constructor throws through findRequiredViewAsType if the view is missing
 * from source. unbind works only once, because a second call finds target null and throws
 * IllegalStateException.
 */
package com.telroro.kanjiaestate.adapter.question;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class QuesTagAdapter$QuesTagHolder_ViewBinding implements Unbinder {
    private QuesTagAdapter.QuesTagHolder target;

    @UiThread
    public QuesTagAdapter$QuesTagHolder_ViewBinding(QuesTagAdapter.QuesTagHolder target, View source) {
        this.target = target;

        target.tvQuesTag = Utils.findRequiredViewAsType(source, R.id.tv_ques_tag, "field 'tvQuesTag'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QuesTagAdapter.QuesTagHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvQuesTag = null;
    }
}
