/*
 * Finds the banner's pager and indicator views by id, assigns them to the HomeBannerView fields,
 * and sets them back to null on unbind.
 */
package com.telroro.kanjiaestate.widget.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.viewpager.CustomDurationViewPager;

public class HomeBannerView_ViewBinding implements Unbinder {
  private HomeBannerView target;

  @UiThread
  public HomeBannerView_ViewBinding(HomeBannerView target) {
    // Uses the view itself as the root when looking up the children.
    this(target, target);
  }

  @UiThread
  public HomeBannerView_ViewBinding(HomeBannerView target, View source) {
    this.target = target;

    target.vpBanner = Utils.findRequiredViewAsType(source, R.id.vp_banner, "field 'vpBanner'", CustomDurationViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.ll_indicator, "field 'indicator'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeBannerView target = this.target;
    // unbind works once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpBanner = null;
    target.indicator = null;
  }
}
