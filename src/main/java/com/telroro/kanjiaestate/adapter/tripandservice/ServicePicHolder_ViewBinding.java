/*
 * Assigns the status ImageView and TextView of a ServicePicHolder from its item view and nulls
 * them on unbind. ButterKnife.bind creates this object from the holder's constructor.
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

public class ServicePicHolder_ViewBinding implements Unbinder {
  private ServicePicHolder target;

  @UiThread
  public ServicePicHolder_ViewBinding(ServicePicHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view is of another type.
    target.ivServiceStatus = Utils.findRequiredViewAsType(source, R.id.iv_service_status, "field 'ivServiceStatus'", ImageView.class);
    target.tvServiceStatusText = Utils.findRequiredViewAsType(source, R.id.tv_service_status_text, "field 'tvServiceStatusText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServicePicHolder target = this.target;
    // target is nulled before the fields, so a second unbind fails on the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivServiceStatus = null;
    target.tvServiceStatusText = null;
  }
}
