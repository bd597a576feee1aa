/*
 * Connects ConsultantCommentFragment to its layout: the constructor looks up four views under a
 * root view, stores them in the fragment's fields and sends clicks on the retry button to the
 * fragment's onClick. A missing id or wrong view type makes a lookup fail at bind time. unbind
 * clears those fields and the click listener, and may run only once per binding.
 */
package com.telroro.kanjiaestate.fragment.comment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class ConsultantCommentFragment_ViewBinding implements Unbinder {
    private ConsultantCommentFragment target;

    /**
     * Kept only so unbind can take the click listener off the retry button.
     */
    private View view2131361918;

    @UiThread
    public ConsultantCommentFragment_ViewBinding(final ConsultantCommentFragment target, View source) {
        this.target = target;

        View view;
        target.rlNoResult = Utils.findRequiredViewAsType(source, R.id.rl_no_result, "field 'rlNoResult'", RelativeLayout.class);
        // One lookup serves both the field and the click handler, so the error text names both.
        view = Utils.findRequiredView(source, R.id.bt_again_load, "field 'btAgainLoad' and method 'onClick'");
        target.btAgainLoad = Utils.castView(view, R.id.bt_again_load, "field 'btAgainLoad'", Button.class);
        view2131361918 = view;
        // The debouncing listener filters rapid repeated taps before calling the fragment's
        // onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.llNoNet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNoNet'", LinearLayout.class);
        target.rvConsultantComment = Utils.findRequiredViewAsType(source, R.id.rv_consultant_comment, "field 'rvConsultantComment'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConsultantCommentFragment target = this.target;
        // A second unbind throws instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlNoResult = null;
        target.btAgainLoad = null;
        target.llNoNet = null;
        target.rvConsultantComment = null;

        // Removing the listener drops the button's reference to the fragment.
        view2131361918.setOnClickListener(null);
        view2131361918 = null;
    }
}
