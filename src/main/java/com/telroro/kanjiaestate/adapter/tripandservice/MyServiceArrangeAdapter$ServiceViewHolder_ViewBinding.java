/*
 * Binds and unbinds the five view fields of MyServiceArrangeAdapter.ServiceViewHolder.
 * ButterKnife.bind in that holder's constructor creates this object, whose constructor looks each
 * id up under the item view. unbind nulls the same five fields and allows only one call.
 */
package com.telroro.kanjiaestate.adapter.tripandservice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class MyServiceArrangeAdapter$ServiceViewHolder_ViewBinding implements Unbinder {
  private MyServiceArrangeAdapter.ServiceViewHolder target;

  @UiThread
  public MyServiceArrangeAdapter$ServiceViewHolder_ViewBinding(MyServiceArrangeAdapter.ServiceViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a wrong view class throws here, so rv_item_service_arrange_card, which the
    // adapter inflates for each holder, must contain all five ids.
    target.tvBelowLine = Utils.findRequiredViewAsType(source, R.id.tv_below_line, "field 'tvBelowLine'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvServiceStatus = Utils.findRequiredViewAsType(source, R.id.tv_service_status, "field 'tvServiceStatus'", TextView.class);
    target.tvServiceStatusContent = Utils.findRequiredViewAsType(source, R.id.tv_service_status_content, "field 'tvServiceStatusContent'", TextView.class);
    target.tvServiceStatusTime = Utils.findRequiredViewAsType(source, R.id.tv_service_status_time, "field 'tvServiceStatusTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyServiceArrangeAdapter.ServiceViewHolder target = this.target;
    // Throws on a second call, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBelowLine = null;
    target.ivIcon = null;
    target.tvServiceStatus = null;
    target.tvServiceStatusContent = null;
    target.tvServiceStatusTime = null;
  }
}
