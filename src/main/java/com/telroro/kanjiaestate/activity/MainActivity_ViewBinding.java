/*
 * Connects MainActivity's layout views to the activity's fields and routes two clicks to it. The
 * constructor finds each required view by id in the source view and stores it in the matching
 * field. Clicks on the close icon and on the home login button both go to the activity's
 * onViewClicked. unbind undoes this by nulling every field it set and removing the two listeners.
 * Each binding is meant to be bound once and unbound once; a second unbind throws
 * IllegalStateException.
 */
package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.custom.CustomViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null means the bindings are already cleared.
   */
  private MainActivity target;

  /**
   * Keeps the clickable view here as well as in the activity's field, so unbind can still remove
   * its listener after nulling that field.
   */
  private View ivCloseClickView;

  private View btHomeLoginClickView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window; the activity's layout must already be in place, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted text names the field in that error message.
    target.vpHomeContent = Utils.findRequiredViewAsType(source, R.id.vp_home_content, "field 'vpHomeContent'", CustomViewPager.class);
    target.llHomeTabs = Utils.findRequiredViewAsType(source, R.id.ll_home_tabs, "field 'llHomeTabs'", LinearLayout.class);
    target.ivTabHome = Utils.findRequiredViewAsType(source, R.id.iv_tab_home, "field 'ivTabHome'", ImageView.class);
    target.tvTabHome = Utils.findRequiredViewAsType(source, R.id.tv_tab_home, "field 'tvTabHome'", TextView.class);
    target.llTabHome = Utils.findRequiredViewAsType(source, R.id.ll_tab_home, "field 'llTabHome'", LinearLayout.class);
    target.ivTbFindroom = Utils.findRequiredViewAsType(source, R.id.iv_tb_findroom, "field 'ivTbFindroom'", ImageView.class);
    target.tvTbFindroom = Utils.findRequiredViewAsType(source, R.id.tv_tb_findroom, "field 'tvTbFindroom'", TextView.class);
    target.llTbFindroom = Utils.findRequiredViewAsType(source, R.id.ll_tb_findroom, "field 'llTbFindroom'", LinearLayout.class);
    target.ivTabLookhouse = Utils.findRequiredViewAsType(source, R.id.iv_tab_lookhouse, "field 'ivTabLookhouse'", ImageView.class);
    target.tvTabLookhouse = Utils.findRequiredViewAsType(source, R.id.tv_tab_lookhouse, "field 'tvTabLookhouse'", TextView.class);
    target.llTabLookhouse = Utils.findRequiredViewAsType(source, R.id.ll_tab_lookhouse, "field 'llTabLookhouse'", LinearLayout.class);
    target.ivTabMy = Utils.findRequiredViewAsType(source, R.id.iv_tab_my, "field 'ivTabMy'", ImageView.class);
    target.tvTabMy = Utils.findRequiredViewAsType(source, R.id.tv_tab_my, "field 'tvTabMy'", TextView.class);
    target.llTabMy = Utils.findRequiredViewAsType(source, R.id.ll_tab_my, "field 'llTabMy'", LinearLayout.class);
    target.llMainBg = Utils.findRequiredViewAsType(source, R.id.ll_main_bg, "field 'llMainBg'", LinearLayout.class);
    target.tvBelowAnimationNum = Utils.findRequiredViewAsType(source, R.id.tv_below_animation_num, "field 'tvBelowAnimationNum'", TextView.class);
    target.tvBelowAnimationName = Utils.findRequiredViewAsType(source, R.id.tv_below_animation_name, "field 'tvBelowAnimationName'", TextView.class);
    target.llBelowAnimationBg = Utils.findRequiredViewAsType(source, R.id.ll_below_animation_bg, "field 'llBelowAnimationBg'", LinearLayout.class);
    // Bound as a plain View, so it is not cast to any widget type.
    target.myRedPointView = Utils.findRequiredView(source, R.id.tv_my_red_point, "field 'myRedPointView'");
    // The view is found once and then used for both the field cast and the listener; the message
    // names both, because either one needs it.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseClickView = view;
    // The debouncing listener ignores a click that arrives while another click is still pending,
    // so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same onViewClicked, which must tell the close icon and the login
        // button apart by the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.tvLoginTxt = Utils.findRequiredViewAsType(source, R.id.tv_login_txt, "field 'tvLoginTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_home_login, "field 'btHomeLogin' and method 'onViewClicked'");
    target.btHomeLogin = Utils.castView(view, R.id.bt_home_login, "field 'btHomeLogin'", TextView.class);
    btHomeLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottomLogin = Utils.findRequiredViewAsType(source, R.id.ll_bottom_login, "field 'llBottomLogin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Guards against a second unbind, which would otherwise null the fields again and call
    // setOnClickListener on the already-nulled click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeated call fails the check above.
    this.target = null;

    target.vpHomeContent = null;
    target.llHomeTabs = null;
    target.ivTabHome = null;
    target.tvTabHome = null;
    target.llTabHome = null;
    target.ivTbFindroom = null;
    target.tvTbFindroom = null;
    target.llTbFindroom = null;
    target.ivTabLookhouse = null;
    target.tvTabLookhouse = null;
    target.llTabLookhouse = null;
    target.ivTabMy = null;
    target.tvTabMy = null;
    target.llTabMy = null;
    target.llMainBg = null;
    target.tvBelowAnimationNum = null;
    target.tvBelowAnimationName = null;
    target.llBelowAnimationBg = null;
    target.myRedPointView = null;
    target.ivClose = null;
    target.tvLoginTxt = null;
    target.btHomeLogin = null;
    target.llBottomLogin = null;

    // Detaching the listeners drops the anonymous listeners that hold a reference to the activity,
    // so the views no longer keep it alive.
    ivCloseClickView.setOnClickListener(null);
    ivCloseClickView = null;
    btHomeLoginClickView.setOnClickListener(null);
    btHomeLoginClickView = null;
  }
}
