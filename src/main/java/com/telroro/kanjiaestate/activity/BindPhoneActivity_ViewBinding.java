/*
 * Assigns BindPhoneActivity's seven view fields from the layout by id and clears them again on
 * unbind. No click listeners are set here; BindPhoneActivity registers its own in initVariables.
 * findRequiredViewAsType throws when a view is missing or of the wrong type, with the field name
 * in its message.
 */
package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // The one-argument form searches the window's decor view for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target, View source) {
    this.target = target;

    target.mLeftCloseView = Utils.findRequiredViewAsType(source, R.id.iv_back_pic, "field 'mLeftCloseView'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.etCodePhone = Utils.findRequiredViewAsType(source, R.id.et_code_phone, "field 'etCodePhone'", EditText.class);
    target.etPhoneVertifyCode = Utils.findRequiredViewAsType(source, R.id.et_phone_vertify_code, "field 'etPhoneVertifyCode'", EditText.class);
    target.llPhoneLogin = Utils.findRequiredViewAsType(source, R.id.ll_phone_login, "field 'llPhoneLogin'", LinearLayout.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_bind_phone, "field 'btnLogin'", Button.class);
    target.mTimeCount = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'mTimeCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this every bound field is null, so code in BindPhoneActivity that runs later must not
    // use them.
    target.mLeftCloseView = null;
    target.mTitle = null;
    target.etCodePhone = null;
    target.etPhoneVertifyCode = null;
    target.llPhoneLogin = null;
    target.btnLogin = null;
    target.mTimeCount = null;
  }
}
