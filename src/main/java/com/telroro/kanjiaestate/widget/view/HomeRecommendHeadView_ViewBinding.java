/*
 * Connects a HomeRecommendHeadView to its child views: the constructor finds a radio group, four
 * radio buttons and a title text by resource id and stores them in the target's fields, and unbind
 * clears those fields again. Binding must run before the target reads the fields, and unbind may
 * run only once.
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

public class HomeRecommendHeadView_ViewBinding implements Unbinder {
  private HomeRecommendHeadView target;

  @UiThread
  public HomeRecommendHeadView_ViewBinding(HomeRecommendHeadView target) {
    // With one argument, the view itself is the root that is searched for the ids.
    this(target, target);
  }

  @UiThread
  public HomeRecommendHeadView_ViewBinding(HomeRecommendHeadView target, View source) {
    this.target = target;

    // Each lookup searches under source and casts the view to the given class; the quoted field
    // name goes into the error raised when a required view is missing.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.radioButton1 = Utils.findRequiredViewAsType(source, R.id.rb_house_operate1, "field 'radioButton1'", RadioButton.class);
    target.radioButton2 = Utils.findRequiredViewAsType(source, R.id.rb_house_operate2, "field 'radioButton2'", RadioButton.class);
    target.radioButton3 = Utils.findRequiredViewAsType(source, R.id.rb_house_operate3, "field 'radioButton3'", RadioButton.class);
    target.radioButton4 = Utils.findRequiredViewAsType(source, R.id.rb_house_operate4, "field 'radioButton4'", RadioButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRecommendHeadView target = this.target;
    // The target reference is nulled before its fields, so a second call fails this check and
    // throws instead of running again.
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
