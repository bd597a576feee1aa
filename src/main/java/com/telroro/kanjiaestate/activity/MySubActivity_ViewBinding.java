/*
 * Connects MySubActivity's annotated fields and its onClick method to the views under a given
 * root. The constructor finds each required view by id and assigns it to the activity's field. For
 * the three clickable views it also keeps the view and sets a debouncing listener that forwards to
 * onClick. unbind clears the activity's fields and detaches those listeners, and throws if the
 * bindings were already cleared.
 */
package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class MySubActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    private MySubActivity target;
    /**
     * The clickable views are held only so that unbind can detach their listeners.
     */
    private View ivBackPicClickView;
    private View btEmptyClickView;
    private View btAgainLoadClickView;

    @UiThread
    public MySubActivity_ViewBinding(MySubActivity target) {
        // Binds against the window's decor view, so the activity's content layout must already be
        // in place for the required lookups to succeed.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MySubActivity_ViewBinding(final MySubActivity target, View source) {
        this.target = target;

        View view;
        // A missing id makes findRequiredView throw IllegalStateException quoting this field and
        // method text; castView checks the type.
        view = Utils.findRequiredView(source, R.id.iv_back_pic, "field 'ivBackPic' and method 'onClick'");
        target.ivBackPic = Utils.castView(view, R.id.iv_back_pic, "field 'ivBackPic'", ImageView.class);
        ivBackPicClickView = view;
        // Repeat clicks that arrive before the previous one has been handled are dropped; the rest
        // are passed to onClick, which sorts them by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views with no click handler are looked up and cast in one call.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rvSubHouse = Utils.findRequiredViewAsType(source, R.id.rv_sub_house, "field 'rvSubHouse'", RecyclerView.class);
        target.ivNodata = Utils.findRequiredViewAsType(source, R.id.iv_nodata, "field 'ivNodata'", ImageView.class);
        target.tvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tv_empty_title, "field 'tvEmptyTitle'", TextView.class);
        target.tvEmptyContent = Utils.findRequiredViewAsType(source, R.id.tv_empty_content, "field 'tvEmptyContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_empty, "field 'btEmpty' and method 'onClick'");
        target.btEmpty = Utils.castView(view, R.id.bt_empty, "field 'btEmpty'", Button.class);
        btEmptyClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llEmptyResult = Utils.findRequiredViewAsType(source, R.id.ll_empty_result, "field 'llEmptyResult'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.bt_again_load, "field 'btAgainLoad' and method 'onClick'");
        target.btAgainLoad = Utils.castView(view, R.id.bt_again_load, "field 'btAgainLoad'", Button.class);
        btAgainLoadClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llNoNet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNoNet'", LinearLayout.class);
        target.rlSubHouseBg = Utils.findRequiredViewAsType(source, R.id.rl_sub_house_bg, "field 'rlSubHouseBg'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MySubActivity target = this.target;
        // A second unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBackPic = null;
        target.tvTitle = null;
        target.rvSubHouse = null;
        target.ivNodata = null;
        target.tvEmptyTitle = null;
        target.tvEmptyContent = null;
        target.btEmpty = null;
        target.llEmptyResult = null;
        target.btAgainLoad = null;
        target.llNoNet = null;
        target.rlSubHouseBg = null;

        // Detaching the listeners releases the activity, which each anonymous listener holds.
        ivBackPicClickView.setOnClickListener(null);
        ivBackPicClickView = null;
        btEmptyClickView.setOnClickListener(null);
        btEmptyClickView = null;
        btAgainLoadClickView.setOnClickListener(null);
        btAgainLoadClickView = null;
    }
}
