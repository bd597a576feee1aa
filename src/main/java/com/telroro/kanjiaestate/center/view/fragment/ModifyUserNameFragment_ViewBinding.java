/*
 * Connects ModifyUserNameFragment to its inflated layout. The constructor finds the title bar,
 * edit text and clear icon in the source view, assigns them to the fragment's fields, and sends
 * clicks on the clear icon to viewOnClick through a debouncing listener. unbind undoes this by
 * nulling the fields and removing the listener, and it can run only once per binding.
 */
package com.telroro.kanjiaestate.center.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ModifyUserNameFragment_ViewBinding implements Unbinder {
  private ModifyUserNameFragment target;

  private View view2131362708;

  @UiThread
  public ModifyUserNameFragment_ViewBinding(final ModifyUserNameFragment target, View source) {
    this.target = target;

    View view;
    // Each required-view lookup throws if the id is missing or the view has the wrong type, and
    // the quoted field description goes into the error message.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", CommonTitleBar.class);
    target.etUpdataUserName = Utils.findRequiredViewAsType(source, R.id.et_updata_user_name, "field 'etUpdataUserName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_updata_user_name, "field 'mIvUpdataUserName' and method 'viewOnClick'");
    target.mIvUpdataUserName = Utils.castView(view, R.id.iv_updata_user_name, "field 'mIvUpdataUserName'", ImageView.class);
    // The clear icon is also kept here so unbind can remove its click listener.
    view2131362708 = view;
    // The debouncing listener drops a repeated click that arrives before the previous one has been
    // handled, so viewOnClick does not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyUserNameFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.etUpdataUserName = null;
    target.mIvUpdataUserName = null;

    view2131362708.setOnClickListener(null);
    view2131362708 = null;
  }
}
