/*
 * Looks up the five views of LoginJingDongActivity by id under a root view and stores them in the
 * activity's @BindView fields. The code view, the login button, the agreement checkbox, the close
 * image and the clear image each get a debouncing listener that calls the activity's onClick, and
 * this binder keeps those views so unbind can remove the listeners. unbind may run once: it nulls
 * the seven fields it filled and detaches the five listeners.
 */
package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class LoginJingDongActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already cleared.
   */
  private LoginJingDongActivity target;

  /**
   * This and the next four fields each hold one clickable view, so unbind can detach its listener.
   */
  private View view2131362139;

  private View view2131361921;

  private View view2131362547;

  private View view2131362642;

  private View view2131364223;

  @UiThread
  public LoginJingDongActivity_ViewBinding(LoginJingDongActivity target) {
    // Uses the decor view as the search root; the activity's layout has to be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginJingDongActivity_ViewBinding(final LoginJingDongActivity target, View source) {
    this.target = target;

    View view;
    // The phone field gets no click listener; the activity adds its TextWatcher later in
    // initViews.
    target.etIdentityPhone = Utils.findRequiredViewAsType(source, R.id.et_identity_phone, "field 'etIdentityPhone'", EditText.class);
    // The lookup and the cast are separate because the same view is stored in a field and also
    // receives a listener.
    view = Utils.findRequiredView(source, R.id.tv_identity_code, "field 'tvIdentityCode' and method 'onClick'");
    target.tvIdentityCode = Utils.castView(view, R.id.tv_identity_code, "field 'tvIdentityCode'", TextView.class);
    view2131364223 = view;
    // Repeated taps before the debouncer re-enables are dropped, so a double tap does not restart
    // the countdown twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.etIdentityInputCode = Utils.findRequiredViewAsType(source, R.id.et_identity_input_code, "field 'etIdentityInputCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_card, "field 'btCard' and method 'onClick'");
    target.btCard = Utils.castView(view, R.id.bt_card, "field 'btCard'", Button.class);
    view2131361921 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Taps on the checkbox go to onClick, which flips its checked state by hand.
    view = Utils.findRequiredView(source, R.id.ctv_agree_call, "field 'ctvAgreeCall' and method 'onClick'");
    target.ctvAgreeCall = Utils.castView(view, R.id.ctv_agree_call, "field 'ctvAgreeCall'", CheckedTextView.class);
    view2131362139 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view2131362547 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_phone_clear, "field 'ivPhoneClear' and method 'onClick'");
    target.ivPhoneClear = Utils.castView(view, R.id.iv_phone_clear, "field 'ivPhoneClear'", ImageView.class);
    view2131362642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginJingDongActivity target = this.target;
    // Checked before anything is cleared, so a second unbind throws here instead of failing on the
    // already-nulled listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etIdentityPhone = null;
    target.tvIdentityCode = null;
    target.etIdentityInputCode = null;
    target.btCard = null;
    target.ctvAgreeCall = null;
    target.ivClose = null;
    target.ivPhoneClear = null;

    // Detaching each listener drops its captured reference to the activity.
    view2131364223.setOnClickListener(null);
    view2131364223 = null;
    view2131361921.setOnClickListener(null);
    view2131361921 = null;
    view2131362139.setOnClickListener(null);
    view2131362139 = null;
    view2131362547.setOnClickListener(null);
    view2131362547 = null;
    view2131362642.setOnClickListener(null);
    view2131362642 = null;
  }
}
