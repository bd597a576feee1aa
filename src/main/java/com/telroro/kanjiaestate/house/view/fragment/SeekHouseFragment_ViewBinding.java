/*
 * Wires the views of the seek-house form into a SeekHouseFragment and removes that wiring again.
 * The constructor looks up each view in the inflated source by id and stores it in the target's
 * field. Six of those views also get a click listener that forwards to target.onClick, and this
 * object keeps those six in its own fields. unbind clears the target's fields and detaches those
 * listeners; it works once, after the constructor has run.
 */
package com.telroro.kanjiaestate.house.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.jaygoo.widget.RangeSeekBar;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SeekHouseFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the fragment's fields; unbind sets it to null, which is how a second
   * unbind is detected.
   */
  private SeekHouseFragment target;

  /**
   * Each of these six fields holds a view that got a click listener, so unbind can remove the
   * listener without looking the view up again.
   */
  private View mPriceTextView;
  private View mDistrictLayoutView;
  private View mClearMobileView;
  private View mCountDownView;
  private View mNewClearMobileView;
  private View mConfirmButtonView;

  @UiThread
  public SeekHouseFragment_ViewBinding(final SeekHouseFragment target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", CommonTitleBar.class);
    target.mPriceLayout = Utils.findRequiredViewAsType(source, R.id.rl_price, "field 'mPriceLayout'", RelativeLayout.class);
    // Reused for each clickable view: the view is looked up once, cast into the target field,
    // saved for unbind, then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_price, "field 'mPriceText' and method 'onClick'");
    target.mPriceText = Utils.castView(view, R.id.tv_price, "field 'mPriceText'", TextView.class);
    mPriceTextView = view;
    // DebouncingOnClickListener drops a click that follows another before the main thread has run
    // its re-enable post, so a fast double tap reaches onClick once; target is final so the
    // listener can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPriceBar = Utils.findRequiredViewAsType(source, R.id.rsb_price, "field 'mPriceBar'", RangeSeekBar.class);
    view = Utils.findRequiredView(source, R.id.rl_district, "field 'mDistrictLayout' and method 'onClick'");
    target.mDistrictLayout = Utils.castView(view, R.id.rl_district, "field 'mDistrictLayout'", RelativeLayout.class);
    mDistrictLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the label is bound here; taps are handled on rl_district, not on this label.
    target.mDistrictText = Utils.findRequiredViewAsType(source, R.id.tv_district, "field 'mDistrictText'", TextView.class);
    target.mRoomTypeLayout = Utils.findRequiredViewAsType(source, R.id.rl_room_type, "field 'mRoomTypeLayout'", RelativeLayout.class);
    target.mRoomTypeFlow = Utils.findRequiredViewAsType(source, R.id.tfl_room_type, "field 'mRoomTypeFlow'", TagFlowLayout.class);
    target.mSpecialLayout = Utils.findRequiredViewAsType(source, R.id.rl_special, "field 'mSpecialLayout'", RelativeLayout.class);
    target.mSpecialFlow = Utils.findRequiredViewAsType(source, R.id.tfl_special, "field 'mSpecialFlow'", TagFlowLayout.class);
    target.mMobileText = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'mMobileText'", EditText.class);
    target.mCaptchaText = Utils.findRequiredViewAsType(source, R.id.et_captcha, "field 'mCaptchaText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_mobile, "field 'mClearMobile' and method 'onClick'");
    target.mClearMobile = Utils.castView(view, R.id.iv_clear_mobile, "field 'mClearMobile'", ImageView.class);
    mClearMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // All six listeners call the same target.onClick with the tapped view, so the fragment must
    // tell them apart by that view.
    view = Utils.findRequiredView(source, R.id.tv_count_down, "field 'mCountDown' and method 'onClick'");
    target.mCountDown = Utils.castView(view, R.id.tv_count_down, "field 'mCountDown'", TextView.class);
    mCountDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mContactLayout = Utils.findRequiredViewAsType(source, R.id.layout_contact, "field 'mContactLayout'", RelativeLayout.class);
    // Both contact layouts must exist in source; the second has its own mobile field and clear
    // button, bound below and separate from mMobileText and mClearMobile.
    target.mNewContactLayout = Utils.findRequiredViewAsType(source, R.id.layout_contact_new, "field 'mNewContactLayout'", RelativeLayout.class);
    target.mNewMobileText = Utils.findRequiredViewAsType(source, R.id.et_mobile_new, "field 'mNewMobileText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_mobile_new, "field 'mNewClearMobile' and method 'onClick'");
    target.mNewClearMobile = Utils.castView(view, R.id.iv_clear_mobile_new, "field 'mNewClearMobile'", ImageView.class);
    mNewClearMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mConfirmButton' and method 'onClick'");
    target.mConfirmButton = Utils.castView(view, R.id.btn_confirm, "field 'mConfirmButton'", TextView.class);
    mConfirmButtonView = view;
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
    SeekHouseFragment target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding stops referencing the fragment even if a later
    // line throws.
    this.target = null;

    target.mTitleBar = null;
    target.mPriceLayout = null;
    target.mPriceText = null;
    target.mPriceBar = null;
    target.mDistrictLayout = null;
    target.mDistrictText = null;
    target.mRoomTypeLayout = null;
    target.mRoomTypeFlow = null;
    target.mSpecialLayout = null;
    target.mSpecialFlow = null;
    target.mMobileText = null;
    target.mCaptchaText = null;
    target.mClearMobile = null;
    target.mCountDown = null;
    target.mContactLayout = null;
    target.mNewContactLayout = null;
    target.mNewMobileText = null;
    target.mNewClearMobile = null;
    target.mConfirmButton = null;

    // Each anonymous listener captured target, so while a view still holds its listener the
    // fragment stays reachable from that view.
    mPriceTextView.setOnClickListener(null);
    mPriceTextView = null;
    mDistrictLayoutView.setOnClickListener(null);
    mDistrictLayoutView = null;
    mClearMobileView.setOnClickListener(null);
    mClearMobileView = null;
    mCountDownView.setOnClickListener(null);
    mCountDownView = null;
    mNewClearMobileView.setOnClickListener(null);
    mNewClearMobileView = null;
    mConfirmButtonView.setOnClickListener(null);
    mConfirmButtonView = null;
  }
}
