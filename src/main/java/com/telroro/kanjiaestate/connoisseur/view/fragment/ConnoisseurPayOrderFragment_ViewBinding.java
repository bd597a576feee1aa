/*
 * Binds the pay-order fragment's display views and its two buttons from the inflated layout, and
 * releases them in unbind. Ten views are looked up by id, checked against their field types and
 * stored on the fragment. The cancel and confirm buttons are not stored on the fragment; instead
 * they get debounced listeners that call its onClick, which switches on the view id. Those two
 * buttons are kept here so unbind can remove their listeners. unbind nulls everything it set and
 * throws if it is called a second time.
 */
package com.telroro.kanjiaestate.connoisseur.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ConnoisseurPayOrderFragment_ViewBinding implements Unbinder {
  private ConnoisseurPayOrderFragment target;

  private View mCancelView;

  private View mConfirmView;

  @UiThread
  public ConnoisseurPayOrderFragment_ViewBinding(final ConnoisseurPayOrderFragment target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", CommonTitleBar.class);
    target.mNameText = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameText'", TextView.class);
    target.mDownPaymentText = Utils.findRequiredViewAsType(source, R.id.tv_down_payment, "field 'mDownPaymentText'", TextView.class);
    target.mDistrictTipsText = Utils.findRequiredViewAsType(source, R.id.tv_district_tips, "field 'mDistrictTipsText'", TextView.class);
    target.mDistrictText = Utils.findRequiredViewAsType(source, R.id.tv_district, "field 'mDistrictText'", TextView.class);
    target.mQuestionText = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'mQuestionText'", TextView.class);
    target.mTimeText = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTimeText'", TextView.class);
    target.mMobileText = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mMobileText'", TextView.class);
    target.mPriceText = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mPriceText'", TextView.class);
    target.mPayGroup = Utils.findRequiredViewAsType(source, R.id.rg_pay, "field 'mPayGroup'", RadioGroup.class);
    // The description names only the method because the fragment has no field for this button. The
    // view is still required, so a layout without btn_cancel fails at bind time.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
    mCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    mConfirmView = view;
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
    ConnoisseurPayOrderFragment target = this.target;
    // The first unbind clears target, so a second call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mNameText = null;
    target.mDownPaymentText = null;
    target.mDistrictTipsText = null;
    target.mDistrictText = null;
    target.mQuestionText = null;
    target.mTimeText = null;
    target.mMobileText = null;
    target.mPriceText = null;
    target.mPayGroup = null;

    // Removing the listeners releases the anonymous listener objects, each of which holds the
    // fragment.
    mCancelView.setOnClickListener(null);
    mCancelView = null;
    mConfirmView.setOnClickListener(null);
    mConfirmView = null;
  }
}
