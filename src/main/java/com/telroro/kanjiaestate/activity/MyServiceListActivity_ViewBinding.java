/*
 * Connects MyServiceListActivity's annotated fields and its onClick method to the views under a
 * given root. The constructor looks up each required view by id and stores it in the activity's
 * field. For the four clickable views it also keeps the view and installs a debouncing listener
 * that forwards to onClick. unbind undoes this once: it clears the activity's fields and detaches
 * those listeners, and a second call throws.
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

public class MyServiceListActivity_ViewBinding implements Unbinder {

    /**
     * Becomes null in unbind; that null is how a repeated unbind is detected.
     */
    private MyServiceListActivity target;
    /**
     * The clickable views are kept only so that unbind can remove their listeners.
     */
    private View ivBackPicClickView;
    private View btOrderServiceClickView;
    private View btFillInNeedClickView;
    private View btAgainLoadClickView;

    @UiThread
    public MyServiceListActivity_ViewBinding(MyServiceListActivity target) {
        // Uses the window's decor view as the root, so the content layout must already be set or
        // the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyServiceListActivity_ViewBinding(final MyServiceListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException when the id is missing, naming the field
        // and method from this text; castView then checks that the view is an ImageView.
        view = Utils.findRequiredView(source, R.id.iv_back_pic, "field 'ivBackPic' and method 'onClick'");
        target.ivBackPic = Utils.castView(view, R.id.iv_back_pic, "field 'ivBackPic'", ImageView.class);
        ivBackPicClickView = view;
        // DebouncingOnClickListener drops clicks that arrive before the previous one has finished
        // being handled, then calls doClick, which forwards the view to onClick to be sorted by
        // its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without click handlers are found and cast in one step.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rvServiceList = Utils.findRequiredViewAsType(source, R.id.rv_service_list, "field 'rvServiceList'", RecyclerView.class);
        target.ivNoOrder = Utils.findRequiredViewAsType(source, R.id.iv_no_order, "field 'ivNoOrder'", ImageView.class);
        target.tvWhetherTrip = Utils.findRequiredViewAsType(source, R.id.tv_whether_trip, "field 'tvWhetherTrip'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_order_service, "field 'btOrderService' and method 'onClick'");
        target.btOrderService = Utils.castView(view, R.id.bt_order_service, "field 'btOrderService'", Button.class);
        btOrderServiceClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvOr = Utils.findRequiredViewAsType(source, R.id.tv_or, "field 'tvOr'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_fill_in_need, "field 'btFillInNeed' and method 'onClick'");
        target.btFillInNeed = Utils.castView(view, R.id.bt_fill_in_need, "field 'btFillInNeed'", Button.class);
        btFillInNeedClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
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
    }

    @Override
    @CallSuper
    public void unbind() {
        MyServiceListActivity target = this.target;
        // A second unbind throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBackPic = null;
        target.tvTitle = null;
        target.rvServiceList = null;
        target.ivNoOrder = null;
        target.tvWhetherTrip = null;
        target.tvContent = null;
        target.btOrderService = null;
        target.tvOr = null;
        target.btFillInNeed = null;
        target.btAgainLoad = null;
        target.llNoNet = null;

        // Removing the listeners drops the views' references to the activity, which are held
        // through the anonymous listeners.
        ivBackPicClickView.setOnClickListener(null);
        ivBackPicClickView = null;
        btOrderServiceClickView.setOnClickListener(null);
        btOrderServiceClickView = null;
        btFillInNeedClickView.setOnClickListener(null);
        btFillInNeedClickView = null;
        btAgainLoadClickView.setOnClickListener(null);
        btAgainLoadClickView = null;
    }
}
