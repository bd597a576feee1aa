/*
 * Binds a SpecialPriceHouseActivity's layout views into the activity's fields and sends clicks on
 * the back image and the reload button to its onClick. unbind reverses all of this. The
 * constructor expects the activity's content view to be set already, because every lookup is
 * required and fails when an id is absent. After unbind has run, the binding is spent and a second
 * unbind throws.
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

public class SpecialPriceHouseActivity_ViewBinding implements Unbinder {
    private SpecialPriceHouseActivity target;
    /**
     * Kept so unbind can detach the click listener from the back image view.
     */
    private View view2131362526;
    private View view2131361918;

    @UiThread
    public SpecialPriceHouseActivity_ViewBinding(SpecialPriceHouseActivity target) {
        // Uses the window's decor view as the root, so lookups search the activity's whole view
        // hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SpecialPriceHouseActivity_ViewBinding(final SpecialPriceHouseActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing, and the description string names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.iv_back_pic, "field 'ivBackPic' and method 'onClick'");
        target.ivBackPic = Utils.castView(view, R.id.iv_back_pic, "field 'ivBackPic'", ImageView.class);
        view2131362526 = view;
        // DebouncingOnClickListener drops further clicks until the main thread has handled the
        // previous one, so rapid taps reach onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rvSpecialPrice = Utils.findRequiredViewAsType(source, R.id.rv_special_price, "field 'rvSpecialPrice'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.bt_again_load, "field 'btAgainLoad' and method 'onClick'");
        target.btAgainLoad = Utils.castView(view, R.id.bt_again_load, "field 'btAgainLoad'", Button.class);
        view2131361918 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.llNoNet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNoNet'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SpecialPriceHouseActivity target = this.target;
        // The first unbind nulls target, so any later call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBackPic = null;
        target.tvTitle = null;
        target.rvSpecialPrice = null;
        target.btAgainLoad = null;
        target.llNoNet = null;

        // Clearing the listeners releases the anonymous classes that hold a reference to the
        // target activity.
        view2131362526.setOnClickListener(null);
        view2131362526 = null;
        view2131361918.setOnClickListener(null);
        view2131361918 = null;
    }
}
