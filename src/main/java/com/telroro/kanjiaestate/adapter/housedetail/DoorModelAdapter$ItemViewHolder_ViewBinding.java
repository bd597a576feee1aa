/*
 * Looks up the row's child views by id and stores them into the fields of a
 * DoorModelAdapter.ItemViewHolder, then clears those fields again on unbind. The constructor fills
 * all ten fields at once, and unbind nulls them and drops its holder reference, so unbind works
 * only once.
 */
package com.telroro.kanjiaestate.adapter.housedetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class DoorModelAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields were filled. It is set to null by unbind, which is how a repeated unbind
     * is detected.
     */
    private DoorModelAdapter.ItemViewHolder target;

    @UiThread
    public DoorModelAdapter$ItemViewHolder_ViewBinding(DoorModelAdapter.ItemViewHolder target, View source) {
        this.target = target;

        // Each lookup requires a view with that id in source, of the given class. Otherwise
        // findRequiredViewAsType fails, and the quoted field name appears in its error message.
        target.ivDoorModelIcon = Utils.findRequiredViewAsType(source, R.id.iv_door_model_icon, "field 'ivDoorModelIcon'", ImageView.class);
        target.tvDoorModelSummary = Utils.findRequiredViewAsType(source, R.id.tv_door_model_summary, "field 'tvDoorModelSummary'", TextView.class);
        target.tvDoorModelStatus = Utils.findRequiredViewAsType(source, R.id.tv_door_model_status, "field 'tvDoorModelStatus'", TextView.class);
        target.tvDoorModelOrientation = Utils.findRequiredViewAsType(source, R.id.tv_door_model_orientation, "field 'tvDoorModelOrientation'", TextView.class);
        target.tvDoorModelCoreVeneer = Utils.findRequiredViewAsType(source, R.id.tv_door_model_core_veneer, "field 'tvDoorModelCoreVeneer'", TextView.class);
        target.tvDoorModelMRoom = Utils.findRequiredViewAsType(source, R.id.tv_door_model_m_room, "field 'tvDoorModelMRoom'", TextView.class);
        target.tvDoorModelSinglePrice = Utils.findRequiredViewAsType(source, R.id.tv_door_model_singlePrice, "field 'tvDoorModelSinglePrice'", TextView.class);
        target.tvDoorModelTotal = Utils.findRequiredViewAsType(source, R.id.tv_door_model_total, "field 'tvDoorModelTotal'", TextView.class);
        target.tvDoorModelCoreVeneerTitle = Utils.findRequiredViewAsType(source, R.id.tv_door_model_core_veneer_title, "field 'tvDoorModelCoreVeneerTitle'", TextView.class);
        target.tvDoorModelMRoomTitle = Utils.findRequiredViewAsType(source, R.id.tv_door_model_m_room_title, "field 'tvDoorModelMRoomTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local before this.target is cleared, so the fields can still be nulled after
        // the reference is dropped.
        DoorModelAdapter.ItemViewHolder target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivDoorModelIcon = null;
        target.tvDoorModelSummary = null;
        target.tvDoorModelStatus = null;
        target.tvDoorModelOrientation = null;
        target.tvDoorModelCoreVeneer = null;
        target.tvDoorModelMRoom = null;
        target.tvDoorModelSinglePrice = null;
        target.tvDoorModelTotal = null;
        target.tvDoorModelCoreVeneerTitle = null;
        target.tvDoorModelMRoomTitle = null;
    }
}
