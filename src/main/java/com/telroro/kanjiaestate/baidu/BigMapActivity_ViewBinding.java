/*
 * Binds the views of a BigMapActivity layout to the activity's fields and routes clicks on seven
 * views to the activity's onClick. The constructor looks up each required view by id in the source
 * view and casts it to its field type. For each clickable view it also keeps a private reference
 * and attaches a debouncing click listener. unbind reverses this: it nulls the activity's fields,
 * detaches every listener and drops the references, and it may run only once. The one-argument
 * constructor searches the window's decor view, so the layout must already be in the window.
 */
package com.telroro.kanjiaestate.baidu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class BigMapActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it becomes null once unbind runs, which is how a second
   * unbind is detected.
   */
  private BigMapActivity target;

  /**
   * Clickable views kept only so unbind can remove their listeners.
   */
  private View ivBackPicView;
  private View llEducationView;
  private View llTraficView;
  private View llHospitalView;
  private View llShoppingView;
  private View llFreePhoneView;
  private View llNearbyBuildingView;

  @UiThread
  public BigMapActivity_ViewBinding(BigMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BigMapActivity_ViewBinding(final BigMapActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back_pic, "field 'ivBackPic' and method 'onClick'");
    target.ivBackPic = Utils.castView(view, R.id.iv_back_pic, "field 'ivBackPic'", ImageView.class);
    ivBackPicView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven clickable views share target.onClick, which has to tell them apart by the view
        // passed in, for example by its id.
        target.onClick(p0);
      }
    });
    // Views without a click handler are looked up and cast in one step; a view of the wrong type
    // makes this throw.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitleUpdata = Utils.findRequiredViewAsType(source, R.id.tv_title_updata, "field 'tvTitleUpdata'", TextView.class);
    target.ivBackTitlebarShare = Utils.findRequiredViewAsType(source, R.id.iv_back_titlebar_share, "field 'ivBackTitlebarShare'", ImageView.class);
    target.tvNearbyBuilding = Utils.findRequiredViewAsType(source, R.id.tv_nearby, "field 'tvNearbyBuilding'", TextView.class);
    target.ivNearBuilding = Utils.findRequiredViewAsType(source, R.id.iv_nearby, "field 'ivNearBuilding'", ImageView.class);
    target.ivEducation = Utils.findRequiredViewAsType(source, R.id.iv_education, "field 'ivEducation'", ImageView.class);
    target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_education, "field 'llEducation' and method 'onClick'");
    target.llEducation = Utils.castView(view, R.id.ll_education, "field 'llEducation'", LinearLayout.class);
    llEducationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivTrafic = Utils.findRequiredViewAsType(source, R.id.iv_trafic, "field 'ivTrafic'", ImageView.class);
    target.tvTrafic = Utils.findRequiredViewAsType(source, R.id.tv_trafic, "field 'tvTrafic'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_trafic, "field 'llTrafic' and method 'onClick'");
    target.llTrafic = Utils.castView(view, R.id.ll_trafic, "field 'llTrafic'", LinearLayout.class);
    llTraficView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivHosipital = Utils.findRequiredViewAsType(source, R.id.iv_hosipital, "field 'ivHosipital'", ImageView.class);
    target.tvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tvHospital'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_hospital, "field 'llHospital' and method 'onClick'");
    target.llHospital = Utils.castView(view, R.id.ll_hospital, "field 'llHospital'", LinearLayout.class);
    llHospitalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivShopping = Utils.findRequiredViewAsType(source, R.id.iv_shopping, "field 'ivShopping'", ImageView.class);
    target.tvShopping = Utils.findRequiredViewAsType(source, R.id.tv_shopping, "field 'tvShopping'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_shopping, "field 'llShopping' and method 'onClick'");
    target.llShopping = Utils.castView(view, R.id.ll_shopping, "field 'llShopping'", LinearLayout.class);
    llShoppingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_free_phone, "field 'llFreePhone' and method 'onClick'");
    target.llFreePhone = Utils.castView(view, R.id.ll_free_phone, "field 'llFreePhone'", LinearLayout.class);
    llFreePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound only for its click: the activity has no field for this view, so unbind clears nothing
    // on the target for it.
    view = Utils.findRequiredView(source, R.id.ll_nearby_building, "method 'onClick'");
    llNearbyBuildingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BigMapActivity target = this.target;
    // A second unbind fails here instead of touching references that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest so that the check above rejects any later call.
    this.target = null;

    // After this, the activity's view fields are null and must not be used.
    target.ivBackPic = null;
    target.tvTitle = null;
    target.tvTitleUpdata = null;
    target.ivBackTitlebarShare = null;
    target.tvNearbyBuilding = null;
    target.ivNearBuilding = null;
    target.ivEducation = null;
    target.tvEducation = null;
    target.llEducation = null;
    target.ivTrafic = null;
    target.tvTrafic = null;
    target.llTrafic = null;
    target.ivHosipital = null;
    target.tvHospital = null;
    target.llHospital = null;
    target.ivShopping = null;
    target.tvShopping = null;
    target.llShopping = null;
    target.llFreePhone = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds the activity, and a view that outlives the activity would otherwise keep it reachable.
    ivBackPicView.setOnClickListener(null);
    ivBackPicView = null;
    llEducationView.setOnClickListener(null);
    llEducationView = null;
    llTraficView.setOnClickListener(null);
    llTraficView = null;
    llHospitalView.setOnClickListener(null);
    llHospitalView = null;
    llShoppingView.setOnClickListener(null);
    llShoppingView = null;
    llFreePhoneView.setOnClickListener(null);
    llFreePhoneView = null;
    // This listener is removed too, even though its view has no field on the activity.
    llNearbyBuildingView.setOnClickListener(null);
    llNearbyBuildingView = null;
  }
}
