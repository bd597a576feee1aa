/*
 * Connects the liked-content fragment's fields to views in its inflated layout, and sends clicks
 * on the retry and empty-state buttons to the fragment's onClick. The constructor finds each view
 * by id in source, casts it and assigns it. unbind may run once: it nulls those fields and removes
 * both click listeners through the views it kept.
 */
package com.telroro.kanjiaestate.fragment.mypraise;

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

public class MyPraiseContentFragment_ViewBinding implements Unbinder {
    private MyPraiseContentFragment target;

    /**
     * Held so that unbind can clear the listeners on these buttons.
     */
    private View btAgainLoadView;
    private View btOrderView;

    @UiThread
    public MyPraiseContentFragment_ViewBinding(final MyPraiseContentFragment target, View source) {
        this.target = target;

        // A required lookup fails with an error naming the field when the id is missing or has the
        // wrong type.
        target.rvMyComment = Utils.findRequiredViewAsType(source, R.id.rv_my_comment, "field 'rvMyComment'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.bt_again_load, "field 'btAgainLoad' and method 'onClick'");
        target.btAgainLoad = Utils.castView(view, R.id.bt_again_load, "field 'btAgainLoad'", Button.class);
        btAgainLoadView = view;
        // The debouncing listener ignores quick repeated clicks before calling the fragment's
        // onClick.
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
        MyPraiseContentFragment target = this.target;
        // A second call throws, because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the fragment's null checks on these views make late callbacks skip them.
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
