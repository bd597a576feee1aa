/*
 * Binds each @BindView field of ServiceDetailHolder to its view in the row when ButterKnife.bind
 * runs in the holder's constructor, and nulls them again on unbind. A missing id or wrong view
 * type makes binding fail at once. A second unbind throws, because the first one clears the
 * target.
 */
package com.telroro.kanjiaestate.adapter.tripandservice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class ServiceDetailHolder_ViewBinding implements Unbinder {
  private ServiceDetailHolder target;

  @UiThread
  public ServiceDetailHolder_ViewBinding(ServiceDetailHolder target, View source) {
    this.target = target;

    target.tvWhereCity = Utils.findRequiredViewAsType(source, R.id.tv_where_city, "field 'tvWhereCity'", TextView.class);
    target.tvServiceId = Utils.findRequiredViewAsType(source, R.id.tv_service_id, "field 'tvServiceId'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvBackTime = Utils.findRequiredViewAsType(source, R.id.tv_back_time, "field 'tvBackTime'", TextView.class);
    target.tvCloseTime = Utils.findRequiredViewAsType(source, R.id.tv_close_time, "field 'tvCloseTime'", TextView.class);
    target.llServiceBg = Utils.findRequiredViewAsType(source, R.id.ll_service_bg, "field 'llServiceBg'", LinearLayout.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceDetailHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the row views be released while the holder object itself
    // stays alive.
    target.tvWhereCity = null;
    target.tvServiceId = null;
    target.tvCreateTime = null;
    target.tvBackTime = null;
    target.tvCloseTime = null;
    target.llServiceBg = null;
    target.tvExplain = null;
  }
}
