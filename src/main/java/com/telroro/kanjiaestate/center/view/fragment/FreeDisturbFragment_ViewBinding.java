/*
 * Binds FreeDisturbFragment's views and clicks. The constructor finds each required view in the
 * inflated layout, casts it and stores it in the fragment's field. For the four clickable views it
 * also installs a debouncing listener that forwards to viewOnClick, and keeps those views in its
 * own fields so unbind can detach the listeners. unbind may run once: it clears the target, nulls
 * every bound field in the fragment and then removes the four listeners.
 */
package com.telroro.kanjiaestate.center.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.zhy.view.flowlayout.TagFlowLayout;

public class FreeDisturbFragment_ViewBinding implements Unbinder {
  private FreeDisturbFragment target;

  /**
   * The four clickable views, kept only so unbind can remove their listeners.
   */
  private View view2131363827;

  private View view2131362737;

  private View view2131362008;

  private View view2131362007;

  @UiThread
  public FreeDisturbFragment_ViewBinding(final FreeDisturbFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has the
    // wrong type, and puts the quoted field description in the error message.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", CommonTitleBar.class);
    view = Utils.findRequiredView(source, R.id.layout_tips, "field 'mLayoutTips' and method 'viewOnClick'");
    target.mLayoutTips = Utils.castView(view, R.id.layout_tips, "field 'mLayoutTips'", RelativeLayout.class);
    view2131362737 = view;
    // DebouncingOnClickListener drops a click that comes while an earlier click is still within
    // its debounce window, so a quick double tap on submit reaches viewOnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    target.mTagsLayout = Utils.findRequiredViewAsType(source, R.id.layout_tags, "field 'mTagsLayout'", TagFlowLayout.class);
    target.mTextContent = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'mTextContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_submit, "field 'mSubmit' and method 'viewOnClick'");
    target.mSubmit = Utils.castView(view, R.id.button_submit, "field 'mSubmit'", Button.class);
    view2131362008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    target.mLayoutDisturbOpen = Utils.findRequiredViewAsType(source, R.id.layout_disturb_open, "field 'mLayoutDisturbOpen'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.button_cancel, "field 'mButtonCancel' and method 'viewOnClick'");
    target.mButtonCancel = Utils.castView(view, R.id.button_cancel, "field 'mButtonCancel'", Button.class);
    view2131362007 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    target.mLayoutDisturbOff = Utils.findRequiredViewAsType(source, R.id.layout_disturb_off, "field 'mLayoutDisturbOff'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.text_service, "field 'mTextService' and method 'viewOnClick'");
    target.mTextService = Utils.castView(view, R.id.text_service, "field 'mTextService'", TextView.class);
    view2131363827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    target.mTextTips = Utils.findRequiredViewAsType(source, R.id.text_tips, "field 'mTextTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreeDisturbFragment target = this.target;
    // A second unbind throws, because the first call sets target to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to every bound view.
    target.mTitleBar = null;
    target.mLayoutTips = null;
    target.mTagsLayout = null;
    target.mTextContent = null;
    target.mSubmit = null;
    target.mLayoutDisturbOpen = null;
    target.mButtonCancel = null;
    target.mLayoutDisturbOff = null;
    target.mTextService = null;
    target.mTextTips = null;

    // Detaching the listeners releases the anonymous listener classes, which hold the target
    // fragment.
    view2131362737.setOnClickListener(null);
    view2131362737 = null;
    view2131362008.setOnClickListener(null);
    view2131362008 = null;
    view2131362007.setOnClickListener(null);
    view2131362007 = null;
    view2131363827.setOnClickListener(null);
    view2131363827 = null;
  }
}
