/*
 * Binds the order-form fragment's views and click handlers from an inflated layout, and releases
 * them again in unbind. The constructor looks up each required view under source by id, checks it
 * against the field's type and stores it on the target fragment. Three views (district detail,
 * time detail and the next button) also forward clicks to the fragment's single onClick, which
 * tells them apart by view id. Those three views are also kept in this object so unbind can detach
 * their listeners. unbind nulls every field the constructor set, and a second call throws because
 * the target reference is cleared on the first call.
 */
package com.telroro.kanjiaestate.connoisseur.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ConnoisseurOrderFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bound views; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private ConnoisseurOrderFragment target;

  /**
   * Held only so unbind can remove the click listener; the next two fields serve the same purpose
   * for the time-detail view and the next button.
   */
  private View mDistrictView;

  private View mTimeDetailView;

  private View mNextView;

  @UiThread
  public ConnoisseurOrderFragment_ViewBinding(final ConnoisseurOrderFragment target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", CommonTitleBar.class);
    target.mAvatarImage = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mAvatarImage'", ImageView.class);
    target.mNameText = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameText'", TextView.class);
    target.mLabelText = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'mLabelText'", TextView.class);
    target.mExplorationText = Utils.findRequiredViewAsType(source, R.id.tv_exploration, "field 'mExplorationText'", TextView.class);
    target.mSatisfactionText = Utils.findRequiredViewAsType(source, R.id.tv_satisfaction, "field 'mSatisfactionText'", TextView.class);
    target.mSchoolText = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'mSchoolText'", TextView.class);
    target.mCallDetailText = Utils.findRequiredViewAsType(source, R.id.et_call_detail, "field 'mCallDetailText'", EditText.class);
    target.mDownPaymentText = Utils.findRequiredViewAsType(source, R.id.et_down_payment_detail, "field 'mDownPaymentText'", EditText.class);
    target.mQuestionDetailText = Utils.findRequiredViewAsType(source, R.id.et_question_detail, "field 'mQuestionDetailText'", EditText.class);
    target.mQuestionNumText = Utils.findRequiredViewAsType(source, R.id.tv_question_num, "field 'mQuestionNumText'", TextView.class);
    // For a view that has both a field and a click handler, the raw View is found first and then
    // cast for the field. This keeps the same View object available to store for removing its
    // listener later.
    view = Utils.findRequiredView(source, R.id.tv_district_detail, "field 'mDistrictText' and method 'onClick'");
    target.mDistrictText = Utils.castView(view, R.id.tv_district_detail, "field 'mDistrictText'", TextView.class);
    mDistrictView = view;
    // DebouncingOnClickListener passes each click to doClick, which hands the clicked view to the
    // fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_detail, "field 'mTimeDetailText' and method 'onClick'");
    target.mTimeDetailText = Utils.castView(view, R.id.tv_time_detail, "field 'mTimeDetailText'", TextView.class);
    mTimeDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mDownPaymentErrorText = Utils.findRequiredViewAsType(source, R.id.tv_down_payment_error, "field 'mDownPaymentErrorText'", TextView.class);
    target.mQuestionErrorText = Utils.findRequiredViewAsType(source, R.id.tv_question_error, "field 'mQuestionErrorText'", TextView.class);
    target.mTimeErrorText = Utils.findRequiredViewAsType(source, R.id.tv_time_error, "field 'mTimeErrorText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mNextButton' and method 'onClick'");
    target.mNextButton = Utils.castView(view, R.id.btn_next, "field 'mNextButton'", Button.class);
    mNextView = view;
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
    ConnoisseurOrderFragment target = this.target;
    // After the first unbind the target is null, so a second call throws here instead of nulling
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the view tree once the bindings are
    // released.
    target.mTitleBar = null;
    target.mAvatarImage = null;
    target.mNameText = null;
    target.mLabelText = null;
    target.mExplorationText = null;
    target.mSatisfactionText = null;
    target.mSchoolText = null;
    target.mCallDetailText = null;
    target.mDownPaymentText = null;
    target.mQuestionDetailText = null;
    target.mQuestionNumText = null;
    target.mDistrictText = null;
    target.mTimeDetailText = null;
    target.mDownPaymentErrorText = null;
    target.mQuestionErrorText = null;
    target.mTimeErrorText = null;
    target.mNextButton = null;

    // Listeners are removed as well, because each anonymous listener holds the target fragment.
    mDistrictView.setOnClickListener(null);
    mDistrictView = null;
    mTimeDetailView.setOnClickListener(null);
    mTimeDetailView = null;
    mNextView.setOnClickListener(null);
    mNextView = null;
  }
}
