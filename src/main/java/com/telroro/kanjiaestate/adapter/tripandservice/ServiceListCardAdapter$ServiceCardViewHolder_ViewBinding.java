/*
 * Finds the five views of a ServiceCardViewHolder in its card layout, assigns them to the holder's
 * fields, and nulls them again on unbind. ButterKnife finds this class by the holder's binary name
 * with _ViewBinding appended, which is why the name contains the $ of the nested class.
 */
package com.telroro.kanjiaestate.adapter.tripandservice;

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

public class ServiceListCardAdapter$ServiceCardViewHolder_ViewBinding implements Unbinder {
  private ServiceListCardAdapter.ServiceCardViewHolder target;

  @UiThread
  public ServiceListCardAdapter$ServiceCardViewHolder_ViewBinding(ServiceListCardAdapter.ServiceCardViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if its id is absent or the view has another type. All five ids
    // must therefore exist in the card layout with exactly these view classes.
    target.ivServiceCardPic = Utils.findRequiredViewAsType(source, R.id.iv_service_card_pic, "field 'ivServiceCardPic'", ImageView.class);
    target.tvServiceCardSatus = Utils.findRequiredViewAsType(source, R.id.tv_service_card_satus, "field 'tvServiceCardSatus'", TextView.class);
    target.ivItemLine = Utils.findRequiredViewAsType(source, R.id.iv_item_line, "field 'ivItemLine'", ImageView.class);
    target.rlTripCardBg = Utils.findRequiredViewAsType(source, R.id.rl_trip_card_bg, "field 'rlTripCardBg'", RelativeLayout.class);
    target.llServiceCardPicBg = Utils.findRequiredViewAsType(source, R.id.ll_service_card_pic_bg, "field 'llServiceCardPicBg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceListCardAdapter.ServiceCardViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind throw here instead of succeeding
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivServiceCardPic = null;
    target.tvServiceCardSatus = null;
    target.ivItemLine = null;
    target.rlTripCardBg = null;
    target.llServiceCardPicBg = null;
  }
}
