/*
 * Butter Knife view binding for AroundPoiViewHolder. The constructor looks up each of the seven
 * views by id in source and assigns it to the matching holder field. unbind drops the reference to
 * the holder and nulls those same fields.
 */
package com.telroro.kanjiaestate.adapter.filtercontent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class AroundPoiRCVAdapter$AroundPoiViewHolder_ViewBinding implements Unbinder {
  private AroundPoiRCVAdapter.AroundPoiViewHolder target;

  @UiThread
  public AroundPoiRCVAdapter$AroundPoiViewHolder_ViewBinding(
      AroundPoiRCVAdapter.AroundPoiViewHolder target, View source) {
    // The holder is kept only so that unbind can clear its fields later.
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has the wrong type; the
    // quoted field description appears in its error message.
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", TextView.class);
    target.tvMainTitle = Utils.findRequiredViewAsType(source, R.id.tv_main_title, "field 'tvMainTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AroundPoiRCVAdapter.AroundPoiViewHolder target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer holds the
    // holder.
    this.target = null;

    // Nulling each field releases the views while the holder object itself may live on.
    target.llHeader = null;
    target.ivHeader = null;
    target.tvHeader = null;
    target.tvMainTitle = null;
    target.tvSubTitle = null;
    target.tvDistance = null;
    target.rlMain = null;
  }
}
