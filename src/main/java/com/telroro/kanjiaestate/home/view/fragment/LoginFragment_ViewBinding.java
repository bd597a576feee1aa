/*
 * Binds LoginFragment's fields to views in an inflated root and routes five views' clicks to its
 * single onClick, then undoes all of it in unbind. Required lookups throw with the quoted field
 * name when a view is missing, while tv_welcome is looked up as optional and may stay null. The
 * clickable views are also kept here so unbind can detach their listeners, and unbind works only
 * once.
 */
package com.telroro.kanjiaestate.home.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class LoginFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect bindings that were already
   * cleared.
   */
  private LoginFragment target;

  /**
   * Held only so unbind can remove their click listeners; the WeChat view has no matching field on
   * the fragment.
   */
  private View btnLoginView;
  private View tvCountDownView;
  private View tvAgreeLicenseView;
  private View ivClearPhoneView;
  private View ivLoginWechatView;

  @UiThread
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.mWelcomeText = Utils.findOptionalViewAsType(source, R.id.tv_welcome, "field 'mWelcomeText'", TextView.class);
    target.etCodePhone = Utils.findRequiredViewAsType(source, R.id.et_code_phone, "field 'etCodePhone'", EditText.class);
    target.etPhoneVertifyCode = Utils.findRequiredViewAsType(source, R.id.et_phone_vertify_code, "field 'etPhoneVertifyCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", TextView.class);
    btnLoginView = view;
    // All five listeners forward to the same onClick, which tells the views apart by id; the
    // debouncing base class filters out repeated clicks that arrive together.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_count_down, "field 'mTimeCount' and method 'onClick'");
    target.mTimeCount = Utils.castView(view, R.id.tv_count_down, "field 'mTimeCount'", TextView.class);
    tvCountDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agree_license, "field 'mAgreeLicense' and method 'onClick'");
    target.mAgreeLicense = Utils.castView(view, R.id.tv_agree_license, "field 'mAgreeLicense'", TextView.class);
    tvAgreeLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear_phone, "field 'ivClearPhone' and method 'onClick'");
    target.ivClearPhone = Utils.castView(view, R.id.iv_clear_phone, "field 'ivClearPhone'", ImageView.class);
    ivClearPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cb_read_license = Utils.findRequiredViewAsType(source, R.id.cb_read_license, "field 'cb_read_license'", CheckBox.class);
    // The WeChat button is bound for its click only, so the fragment never holds a reference to
    // this view.
    view = Utils.findRequiredView(source, R.id.iv_login_wechat, "method 'onClick'");
    ivLoginWechatView = view;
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
    LoginFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound fragment field, optional one included, so the fragment holds no views
    // afterwards and must not touch them until bound again.
    target.titleBar = null;
    target.mWelcomeText = null;
    target.etCodePhone = null;
    target.etPhoneVertifyCode = null;
    target.btnLogin = null;
    target.mTimeCount = null;
    target.mAgreeLicense = null;
    target.ivClearPhone = null;
    target.cb_read_license = null;

    // Detaching each listener stops clicks on a view that outlives the binding from reaching the
    // fragment.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvCountDownView.setOnClickListener(null);
    tvCountDownView = null;
    tvAgreeLicenseView.setOnClickListener(null);
    tvAgreeLicenseView = null;
    ivClearPhoneView.setOnClickListener(null);
    ivClearPhoneView = null;
    ivLoginWechatView.setOnClickListener(null);
    ivLoginWechatView = null;
  }
}
