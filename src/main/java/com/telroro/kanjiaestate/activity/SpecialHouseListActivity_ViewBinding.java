/*
 * Connects SpecialHouseListActivity's annotated fields and click handler to views in its layout,
 * and later undoes that. The constructor looks up each required view by id, casts it to the
 * field's type, and keeps the two clickable views so their listeners can be removed later. Clicks
 * on both views pass through a debouncing listener to the activity's onClick. unbind may run only
 * once: it nulls the target's fields and detaches both listeners.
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
import com.telroro.kanjiaestate.widget.LeavePhoneNumBottomBar;

public class SpecialHouseListActivity_ViewBinding implements Unbinder {
    private SpecialHouseListActivity target;

    private View view2131689630;
    private View view2131689680;

    @UiThread
    public SpecialHouseListActivity_ViewBinding(SpecialHouseListActivity target) {
        // Uses the window's decor view as the root, so the lookups search the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SpecialHouseListActivity_ViewBinding(final SpecialHouseListActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back_pic, "field 'ivBackPic' and method 'onClick'");
        target.ivBackPic = Utils.castView(view, R.id.iv_back_pic, "field 'ivBackPic'", ImageView.class);
        view2131689630 = view;
        // The debouncing listener drops rapid repeat taps before they reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rvSpecialHouse = Utils.findRequiredViewAsType(source, R.id.rv_special_house, "field 'rvSpecialHouse'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.bt_again_load, "field 'btAgainLoad' and method 'onClick'");
        target.btAgainLoad = Utils.castView(view, R.id.bt_again_load, "field 'btAgainLoad'", Button.class);
        view2131689680 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llNoNet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNoNet'", LinearLayout.class);
        target.llBelowBg = Utils.findRequiredViewAsType(source, R.id.ll_below_bg, "field 'llBelowBg'", LeavePhoneNumBottomBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SpecialHouseListActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBackPic = null;
        target.tvTitle = null;
        target.rvSpecialHouse = null;
        target.btAgainLoad = null;
        target.llNoNet = null;
        target.llBelowBg = null;

        // Removing the listeners drops their references to the activity.
        view2131689630.setOnClickListener(null);
        view2131689630 = null;
        view2131689680.setOnClickListener(null);
        view2131689680 = null;
    }
}
