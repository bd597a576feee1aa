/*
 * Connects NewsContentDetailActivity's view fields to the views in its layout. It also sends
 * clicks on four of those views to the activity's single onClick handler, and unbind undoes both.
 * The constructor finds each id under the given root view and casts the result to the field's
 * type, stopping with an exception if the view is absent or has another type. The four clickable
 * views are also stored in this object's own fields, so unbind can detach their listeners after it
 * clears the activity's fields.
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
import com.zzhoujay.richtext.view.JLHtmlTextView;

public class NewsContentDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null value is what marks these bindings as cleared.
     */
    private NewsContentDetailActivity target;

    /**
     * Clickable views are held here only so unbind can remove their listeners. Each one is
     * assigned in the constructor right after the matching activity field.
     */
    private View view2131296365;

    private View view2131298875;

    private View view2131297366;

    private View view2131296457;

    @UiThread
    public NewsContentDetailActivity_ViewBinding(NewsContentDetailActivity target) {
        // Uses the window's decor view as the search root, so each id is looked up across the
        // activity's whole window content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewsContentDetailActivity_ViewBinding(final NewsContentDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, quoting this description, when the id is
        // not under source. The cast on the next line throws if the view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.iv_back_pic, "field 'ivBackPic' and method 'onClick'");
        target.ivBackPic = Utils.castView(view, R.id.iv_back_pic, "field 'ivBackPic'", ImageView.class);
        view2131296365 = view;
        // The debouncing listener drops rapid repeat taps. All four clickable views call the same
        // target.onClick, which has to tell them apart by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views with no click handling are found and cast in one step, and this object keeps no
        // reference to them.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvNewContentTitle = Utils.findRequiredViewAsType(source, R.id.tv_new_content_title, "field 'tvNewContentTitle'", TextView.class);
        target.tvNewContentTime = Utils.findRequiredViewAsType(source, R.id.tv_new_content_time, "field 'tvNewContentTime'", TextView.class);
        target.tvNewContentFrom = Utils.findRequiredViewAsType(source, R.id.tv_new_content_from, "field 'tvNewContentFrom'", TextView.class);
        target.jlTvNewContent = Utils.findRequiredViewAsType(source, R.id.jl_tv_new_content, "field 'jlTvNewContent'", JLHtmlTextView.class);
        target.rvNewsImags = Utils.findRequiredViewAsType(source, R.id.rv_news_imags, "field 'rvNewsImags'", RecyclerView.class);
        target.tvRelevantTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_relevant_type_title, "field 'tvRelevantTypeTitle'", TextView.class);
        target.rvRelevantType = Utils.findRequiredViewAsType(source, R.id.rv_relevant_type, "field 'rvRelevantType'", RecyclerView.class);
        target.tvHotTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_hot_type_title, "field 'tvHotTypeTitle'", TextView.class);
        target.rvHotType = Utils.findRequiredViewAsType(source, R.id.rv_hot_type, "field 'rvHotType'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_subscribe_dynmic, "field 'tvSubscribeDynmic' and method 'onClick'");
        target.tvSubscribeDynmic = Utils.castView(view, R.id.tv_subscribe_dynmic, "field 'tvSubscribeDynmic'", TextView.class);
        view2131298875 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_order_house, "field 'tvOrderHouse' and method 'onClick'");
        target.tvOrderHouse = Utils.castView(view, R.id.tv_order_house, "field 'tvOrderHouse'", TextView.class);
        view2131297366 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_again_load, "field 'btAgainLoad' and method 'onClick'");
        target.btAgainLoad = Utils.castView(view, R.id.bt_again_load, "field 'btAgainLoad'", Button.class);
        view2131296457 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // If a required view is missing, the constructor stops at that lookup with an exception
        // and every field after it stays unset.
        target.llNoNet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNoNet'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsContentDetailActivity target = this.target;
        // A second call throws instead of passing silently, because the first call already cleared
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields means the activity no longer holds references into its view tree.
        target.ivBackPic = null;
        target.tvTitle = null;
        target.tvNewContentTitle = null;
        target.tvNewContentTime = null;
        target.tvNewContentFrom = null;
        target.jlTvNewContent = null;
        target.rvNewsImags = null;
        target.tvRelevantTypeTitle = null;
        target.rvRelevantType = null;
        target.tvHotTypeTitle = null;
        target.rvHotType = null;
        target.tvSubscribeDynmic = null;
        target.tvOrderHouse = null;
        target.btAgainLoad = null;
        target.llNoNet = null;

        // Removing each listener breaks the path from the view back to the activity through the
        // anonymous listener object.
        view2131296365.setOnClickListener(null);
        view2131296365 = null;
        view2131298875.setOnClickListener(null);
        view2131298875 = null;
        view2131297366.setOnClickListener(null);
        view2131297366 = null;
        view2131296457.setOnClickListener(null);
        view2131296457 = null;
    }
}
