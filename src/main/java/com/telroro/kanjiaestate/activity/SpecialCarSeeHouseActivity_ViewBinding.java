/*
 * Connects SpecialCarSeeHouseActivity to its layout: the constructor looks up eight views by id
 * and stores them in the activity's fields. Six of those views get a debounced click listener that
 * forwards to the activity's onClick. The clickable views are also kept here so that unbind can
 * detach their listeners, after which unbind nulls both the activity's fields and these
 * references; unbind may run only once per binding.
 */
package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class SpecialCarSeeHouseActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it becomes null after unbind, which is how a second unbind is
   * detected.
   */
  private SpecialCarSeeHouseActivity target;

  /**
   * These six references exist only so that unbind can remove the listener set on each clickable
   * view.
   */
  private View ivBackPicView;
  private View ckManView;
  private View ckWomanView;
  private View tvDataView;
  private View ivCheckDataView;
  private View btOrderConfirmView;

  @UiThread
  public SpecialCarSeeHouseActivity_ViewBinding(SpecialCarSeeHouseActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecialCarSeeHouseActivity_ViewBinding(final SpecialCarSeeHouseActivity target,
                                                View source) {
    this.target = target;

    View view;
    // A required lookup throws with a message naming the field when the id is absent, and castView
    // throws in the same way on a type mismatch.
    view = Utils.findRequiredView(source, R.id.iv_back_pic, "field 'ivBackPic' and method 'onClick'");
    target.ivBackPic = Utils.castView(view, R.id.iv_back_pic, "field 'ivBackPic'", ImageView.class);
    ivBackPicView = view;
    // The debouncing listener collapses rapid repeat taps before calling target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Title and count text are only looked up and typed, with no listener, matching the ids that
    // onClick leaves out.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ck_man, "field 'ckMan' and method 'onClick'");
    target.ckMan = Utils.castView(view, R.id.ck_man, "field 'ckMan'", CheckBox.class);
    ckManView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ck_woman, "field 'ckWoman' and method 'onClick'");
    target.ckWoman = Utils.castView(view, R.id.ck_woman, "field 'ckWoman'", CheckBox.class);
    ckWomanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_data, "field 'tvData' and method 'onClick'");
    target.tvData = Utils.castView(view, R.id.tv_data, "field 'tvData'", TextView.class);
    tvDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_check_data, "field 'ivCheckData' and method 'onClick'");
    target.ivCheckData = Utils.castView(view, R.id.iv_check_data, "field 'ivCheckData'", ImageView.class);
    ivCheckDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_order_confirm, "field 'btOrderConfirm' and method 'onClick'");
    target.btOrderConfirm = Utils.castView(view, R.id.bt_order_confirm, "field 'btOrderConfirm'", Button.class);
    btOrderConfirmView = view;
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
    SpecialCarSeeHouseActivity target = this.target;
    // The target is cleared right after this check, so a repeated unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackPic = null;
    target.tvTitle = null;
    target.tvOrderNum = null;
    target.ckMan = null;
    target.ckWoman = null;
    target.tvData = null;
    target.ivCheckData = null;
    target.btOrderConfirm = null;

    // Removing the listeners drops the anonymous classes that hold the activity, and the view
    // references are nulled after them.
    ivBackPicView.setOnClickListener(null);
    ivBackPicView = null;
    ckManView.setOnClickListener(null);
    ckManView = null;
    ckWomanView.setOnClickListener(null);
    ckWomanView = null;
    tvDataView.setOnClickListener(null);
    tvDataView = null;
    ivCheckDataView.setOnClickListener(null);
    ivCheckDataView = null;
    btOrderConfirmView.setOnClickListener(null);
    btOrderConfirmView = null;
  }
}
