/*
 * Binds a HouseOperateTitleView's radio group, four radio buttons and title text by id from the
 * given root, and unbind nulls them. The target's onFinishInflate collects the buttons into its
 * list right after binding, so binding must finish first. unbind works only once.
 */
package com.telroro.kanjiaestate.widget.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class HouseOperateTitleView_ViewBinding implements Unbinder {
  private HouseOperateTitleView target;

  @UiThread
  public HouseOperateTitleView_ViewBinding(HouseOperateTitleView target) {
    this(target, target);
  }

  @UiThread
  public HouseOperateTitleView_ViewBinding(HouseOperateTitleView target, View source) {
    this.target = target;

    // Here the group and title come from rg_house_operate and tv_house_operate_title, so the
    // layout inflated into the target must contain those ids along with the four rb_house_operate
    // ids, or the lookup fails.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg_house_operate, "field 'radioGroup'", RadioGroup.class);
    target.radioButton1 = Utils.findRequiredViewAsType(source, R.id.rb_house_operate1, "field 'radioButton1'", RadioButton.class);
    target.radioButton2 = Utils.findRequiredViewAsType(source, R.id.rb_house_operate2, "field 'radioButton2'", RadioButton.class);
    target.radioButton3 = Utils.findRequiredViewAsType(source, R.id.rb_house_operate3, "field 'radioButton3'", RadioButton.class);
    target.radioButton4 = Utils.findRequiredViewAsType(source, R.id.rb_house_operate4, "field 'radioButton4'", RadioButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_house_operate_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseOperateTitleView target = this.target;
    // A second unbind finds the target already nulled and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
    target.radioButton1 = null;
    target.radioButton2 = null;
    target.radioButton3 = null;
    target.radioButton4 = null;
    target.tvTitle = null;
  }
}
