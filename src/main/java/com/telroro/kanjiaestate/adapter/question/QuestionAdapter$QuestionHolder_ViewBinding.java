/*
 * Finds the title text view and the content RelativeLayout in a question row and stores them in
 * the QuestionHolder fields, then sets both fields to null on unbind. Each lookup throws if its
 * view id is missing from source. A second unbind throws IllegalStateException because target has
 * already been cleared.
 */
package com.telroro.kanjiaestate.adapter.question;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class QuestionAdapter$QuestionHolder_ViewBinding implements Unbinder {
    private QuestionAdapter.QuestionHolder target;

    @UiThread
    public QuestionAdapter$QuestionHolder_ViewBinding(QuestionAdapter.QuestionHolder target, View source) {
        this.target = target;

        target.mQuestionTextView = Utils.findRequiredViewAsType(source, R.id.tv_ask_card_title, "field 'mQuestionTextView'", TextView.class);
        target.mQuestionContent = Utils.findRequiredViewAsType(source, R.id.rl_question_content, "field 'mQuestionContent'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QuestionAdapter.QuestionHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields is what makes any later unbind call fail at the check
        // above.
        this.target = null;

        target.mQuestionTextView = null;
        target.mQuestionContent = null;
    }
}
