/*
 * Assigns the fragment's view fields from the inflated layout by id. Clicks on the status text,
 * the arrow icon and the retry button go to the fragment's single onClick. The constructor needs
 * the layout root as source. unbind clears the fields and listeners and may run only once.
 */
package com.telroro.kanjiaestate.fragment.roomModel;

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
import com.hhl.library.FlowTagLayout;

public class RoomModelFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null means the bindings are already cleared.
     */
    private RoomModelFragment target;

    /**
     * The views that got listeners are kept here so unbind can still remove those listeners after
     * the fragment's fields have been nulled.
     */
    private View tvDoorModelStatusView;
    private View ivIconDetailsDoorModelView;
    private View btAgainLoadView;

    @UiThread
    public RoomModelFragment_ViewBinding(final RoomModelFragment target, View source) {
        this.target = target;

        View view;
        // A required lookup throws, naming the field, when the id is absent or the view has
        // another type.
        target.flTagDoor = Utils.findRequiredViewAsType(source, R.id.fl_tag_door, "field 'flTagDoor'", FlowTagLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_door_model_status, "field 'tvDoorModelStatus' and method 'onClick'");
        target.tvDoorModelStatus = Utils.castView(view, R.id.tv_door_model_status, "field 'tvDoorModelStatus'", TextView.class);
        tvDoorModelStatusView = view;
        // Passes the click to target.onClick, which chooses its action by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_icon_details_door_model, "field 'ivIconDetailsDoorModel' and method 'onClick'");
        target.ivIconDetailsDoorModel = Utils.castView(view, R.id.iv_icon_details_door_model, "field 'ivIconDetailsDoorModel'", ImageView.class);
        ivIconDetailsDoorModelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.ivNodataFindHouse = Utils.findRequiredViewAsType(source, R.id.iv_nodata_find_house, "field 'ivNodataFindHouse'", ImageView.class);
        target.tvNodataFindHouse = Utils.findRequiredViewAsType(source, R.id.tv_nodata_find_house, "field 'tvNodataFindHouse'", TextView.class);
        target.rvDoorModel = Utils.findRequiredViewAsType(source, R.id.rv_door_model, "field 'rvDoorModel'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.bt_again_load, "field 'btAgainLoad' and method 'onClick'");
        target.btAgainLoad = Utils.castView(view, R.id.bt_again_load, "field 'btAgainLoad'", Button.class);
        btAgainLoadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.llNoNet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNoNet'", LinearLayout.class);
        target.rlNoResult = Utils.findRequiredViewAsType(source, R.id.rl_no_result, "field 'rlNoResult'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RoomModelFragment target = this.target;
        // A second unbind throws here instead of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields is why the fragment checks llNoNet and flTagDoor for null in its
        // response callbacks.
        target.flTagDoor = null;
        target.tvDoorModelStatus = null;
        target.ivIconDetailsDoorModel = null;
        target.ivNodataFindHouse = null;
        target.tvNodataFindHouse = null;
        target.rvDoorModel = null;
        target.btAgainLoad = null;
        target.llNoNet = null;
        target.rlNoResult = null;

        // Listeners are removed through the stored views, since the fragment's fields are already
        // null by this point.
        tvDoorModelStatusView.setOnClickListener(null);
        tvDoorModelStatusView = null;
        ivIconDetailsDoorModelView.setOnClickListener(null);
        ivIconDetailsDoorModelView = null;
        btAgainLoadView.setOnClickListener(null);
        btAgainLoadView = null;
    }
}
