/*
 * Connects the trip-comment fragment's fields to views in its inflated layout, and routes clicks
 * on the retry and empty-state buttons to the fragment's onClick. The constructor looks up each
 * view by id in source, casts it to the field's type and stores it on the fragment. unbind
 * reverses this exactly once: it nulls the fragment's fields and removes the two click listeners
 * whose views it kept.
 */
package com.telroro.kanjiaestate.fragment.mycomment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class MyTripCommentFragment_ViewBinding implements Unbinder {
    private MyTripCommentFragment target;

    /**
     * Kept so that unbind can remove the listeners set on these two buttons.
     */
    private View btAgainLoadView;
    private View btOrderView;

    @UiThread
    public MyTripCommentFragment_ViewBinding(final MyTripCommentFragment target, View source) {
        this.target = target;

        // A required lookup fails with an error naming the field when the id is missing or has
        // another type, instead of leaving the field null.
        target.rvMyComment = Utils.findRequiredViewAsType(source, R.id.rv_my_comment, "field 'rvMyComment'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.bt_again_load, "field 'btAgainLoad' and method 'onClick'");
        target.btAgainLoad = Utils.castView(view, R.id.bt_again_load, "field 'btAgainLoad'", Button.class);
        btAgainLoadView = view;
        // The debouncing listener drops rapid repeated clicks before forwarding a click to the
        // fragment's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llNoNet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNoNet'", LinearLayout.class);
        target.llNoResult = Utils.findRequiredViewAsType(source, R.id.ll_no_result, "field 'llNoResult'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_order, "field 'btOrder' and method 'onClick'");
        target.btOrder = Utils.castView(view, R.id.bt_order, "field 'btOrder'", Button.class);
        btOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyTripCommentFragment target = this.target;
        // A second call throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these are null, the fragment's callbacks that check for null views skip them.
        target.rvMyComment = null;
        target.btAgainLoad = null;
        target.llNoNet = null;
        target.llNoResult = null;
        target.tvTitle = null;
        target.tvContent = null;
        target.btOrder = null;

        btAgainLoadView.setOnClickListener(null);
        btAgainLoadView = null;
        btOrderView.setOnClickListener(null);
        btOrderView = null;
    }
}
