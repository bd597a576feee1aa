/*
 * Looks up the three TextViews of a ServiceIdHolder in its item view, assigns them to the holder's
 * fields, and nulls them again on unbind. ButterKnife.bind creates this object from the holder's
 * constructor.
 */
package com.telroro.kanjiaestate.adapter.tripandservice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class ServiceIdHolder_ViewBinding implements Unbinder {
  private ServiceIdHolder target;

  @UiThread
  public ServiceIdHolder_ViewBinding(ServiceIdHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the layout or the view is not a
    // TextView, so a mismatched layout fails at bind time.
    target.tvSeeDetailCity = Utils.findRequiredViewAsType(source, R.id.tv_see_detail_city, "field 'tvSeeDetailCity'", TextView.class);
    target.tvSeeDetail = Utils.findRequiredViewAsType(source, R.id.tv_see_detail, "field 'tvSeeDetail'", TextView.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceIdHolder target = this.target;
    // target is cleared before the fields, so a second unbind throws here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSeeDetailCity = null;
    target.tvSeeDetail = null;
    target.tvService = null;
  }
}
