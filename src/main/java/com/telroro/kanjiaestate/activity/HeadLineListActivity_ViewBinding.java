/*
 * Binds HeadLineListActivity's five view fields to views found by id and routes clicks on the back
 * arrow and the retry button to onViewClicked. unbind reverses this: it nulls the fields and
 * detaches both click listeners, and a second call throws.
 */
package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class HeadLineListActivity_ViewBinding implements Unbinder {
    private HeadLineListActivity target;

    /**
     * Keeps the two clickable views, so unbind can remove their listeners after the target's
     * fields have been cleared.
     */
    private View view7f0b00cd;
    private View view7f0b0236;

    @UiThread
    public HeadLineListActivity_ViewBinding(HeadLineListActivity target) {
        // With no root given, the activity's window decor view is searched for the ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HeadLineListActivity_ViewBinding(final HeadLineListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, and the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f0b0236 = view;
        // DebouncingOnClickListener ignores clicks that arrive while an earlier click is still
        // being handled, so a quick double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rvHeadLine = Utils.findRequiredViewAsType(source, R.id.rv_head_line, "field 'rvHeadLine'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.bt_again_load, "field 'btAgainLoad' and method 'onViewClicked'");
        target.btAgainLoad = Utils.castView(view, R.id.bt_again_load, "field 'btAgainLoad'", Button.class);
        view7f0b00cd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llNoNet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNoNet'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HeadLineListActivity target = this.target;
        // target acts as the bound flag: it is nulled right away, so a repeated unbind fails here
        // instead of clearing things twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.rvHeadLine = null;
        target.btAgainLoad = null;
        target.llNoNet = null;

        view7f0b0236.setOnClickListener(null);
        view7f0b0236 = null;
        view7f0b00cd.setOnClickListener(null);
        view7f0b00cd = null;
    }
}
