/*
 * Binds the password-reset screen's seven views into ForgetPassWordActivity's fields and sends
 * clicks on the back image, the code text view and the submit button to its onClick. Those three
 * views are also kept here so unbind can clear their listeners. unbind nulls every bound field and
 * throws if it is called a second time.
 */
package com.telroro.kanjiaestate.activity;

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

public class ForgetPassWordActivity_ViewBinding implements Unbinder {
  private ForgetPassWordActivity target;

  private View view2131362526;

  private View view2131363985;

  private View view2131361924;

  @UiThread
  public ForgetPassWordActivity_ViewBinding(ForgetPassWordActivity target) {
    // Searches the whole window tree, so the activity's layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPassWordActivity_ViewBinding(final ForgetPassWordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back_pic, "field 'ivBackPic' and method 'onClick'");
    target.ivBackPic = Utils.castView(view, R.id.iv_back_pic, "field 'ivBackPic'", ImageView.class);
    view2131362526 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etPhoneForgetPsd = Utils.findRequiredViewAsType(source, R.id.et_phone_forget_psd, "field 'etPhoneForgetPsd'", EditText.class);
    // The layout id tv_code_forget_pad differs from the field name tvCodeForgetPsd. Lookups go by
    // id, so only the id has to match the layout.
    view = Utils.findRequiredView(source, R.id.tv_code_forget_pad, "field 'tvCodeForgetPsd' and method 'onClick'");
    target.tvCodeForgetPsd = Utils.castView(view, R.id.tv_code_forget_pad, "field 'tvCodeForgetPsd'", TextView.class);
    view2131363985 = view;
    // Each listener calls the same onClick, which chooses the action by switching on the clicked
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two inputs are bound without listeners; the activity attaches its own text watcher to
    // them and to the phone field.
    target.etEnterCodeForgetPsd = Utils.findRequiredViewAsType(source, R.id.et_enter_code_forget_psd, "field 'etEnterCodeForgetPsd'", EditText.class);
    target.etEnterNewPsdForgetPsd = Utils.findRequiredViewAsType(source, R.id.et_enter_new_psd_forget_psd, "field 'etEnterNewPsdForgetPsd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_commit_forget_psd, "field 'btCommitForgetPsd' and method 'onClick'");
    target.btCommitForgetPsd = Utils.castView(view, R.id.bt_commit_forget_psd, "field 'btCommitForgetPsd'", Button.class);
    view2131361924 = view;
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
    ForgetPassWordActivity target = this.target;
    // target is cleared first, so a second call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackPic = null;
    target.tvTitle = null;
    target.etPhoneForgetPsd = null;
    target.tvCodeForgetPsd = null;
    target.etEnterCodeForgetPsd = null;
    target.etEnterNewPsdForgetPsd = null;
    target.btCommitForgetPsd = null;

    // Removing the listeners drops the activity reference they captured, which the views would
    // otherwise keep.
    view2131362526.setOnClickListener(null);
    view2131362526 = null;
    view2131363985.setOnClickListener(null);
    view2131363985 = null;
    view2131361924.setOnClickListener(null);
    view2131361924 = null;
  }
}
