/*
 * Binds the view fields of a ConsultantDetailFragment to views found under a layout root, and
 * routes clicks on five of those views to the fragment's single onClick method. The constructor
 * looks up each id under source, checks the view's type and assigns the field, attaching a
 * debouncing click listener where a click is wanted. The five clickable views are also kept in
 * this object's own fields so that unbind, after nulling every fragment field, can still reach
 * those views and detach their listeners. unbind may run only once per binding.
 */
package com.telroro.kanjiaestate.consultant.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.ButtonBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.telroro.kanjiaestate.R;
import com.hhl.library.FlowTagLayout;

public class ConsultantDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to reject a second call.
   */
  private ConsultantDetailFragment target;

  /**
   * This field and the four below each hold one view that received a click listener; none of them
   * is read except in unbind, which detaches and clears them.
   */
  private View view2131364610;

  private View view2131364614;

  private View view2131364629;

  private View view2131362733;

  private View view2131364622;

  /**
   * Must run on the UI thread; each findRequired* call throws IllegalStateException, naming the
   * quoted field or method, when the id is missing under source or the view has the wrong type, so
   * a layout lacking any of these ids fails here.
   */
  @UiThread
  public ConsultantDetailFragment_ViewBinding(final ConsultantDetailFragment target, View source) {
    this.target = target;

    // Reused for each view that both fills a field and gets a listener, so the same object is
    // assigned to the field, stored for unbind and given the listener.
    View view;
    target.flActivity = Utils.findRequiredViewAsType(source, R.id.fl_activity, "field 'flActivity'", FrameLayout.class);
    target.introduceView = Utils.findRequiredViewAsType(source, R.id.user_info_about_detail, "field 'introduceView'", TextView.class);
    target.serviceView = Utils.findRequiredViewAsType(source, R.id.user_info_customer, "field 'serviceView'", TextView.class);
    target.indicatorLayoutParent = Utils.findRequiredViewAsType(source, R.id.user_info_indicator_layout, "field 'indicatorLayoutParent'", LinearLayout.class);
    target.popLayout = Utils.findRequiredViewAsType(source, R.id.user_info_pop_layout, "field 'popLayout'", LinearLayout.class);
    target.headerImageView = Utils.findRequiredViewAsType(source, R.id.user_image_header, "field 'headerImageView'", ImageView.class);
    target.headerBgView = Utils.findRequiredView(source, R.id.user_image_header_bg, "field 'headerBgView'");
    target.headerPopImageView = Utils.findRequiredViewAsType(source, R.id.user_info_pop_image, "field 'headerPopImageView'", ImageView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.user_scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.user_list_view, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.user_info_toolbar, "field 'toolbar'", Toolbar.class);
    target.buttonBarLayout = Utils.findRequiredViewAsType(source, R.id.user_info_barlayout, "field 'buttonBarLayout'", ButtonBarLayout.class);
    target.toolNameView = Utils.findRequiredViewAsType(source, R.id.user_info_toolbar_name, "field 'toolNameView'", TextView.class);
    target.headerToolbarImage = Utils.findRequiredViewAsType(source, R.id.user_info_toolbar_image, "field 'headerToolbarImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.user_info_back, "field 'backView' and method 'onClick'");
    // castView checks the type of the view already found instead of looking it up again.
    target.backView = Utils.castView(view, R.id.user_info_back, "field 'backView'", ImageView.class);
    view2131364610 = view;
    // DebouncingOnClickListener ignores further clicks until the first one's handling has been
    // posted back to the main thread, so a rapid double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same target.onClick with the clicked view, so the fragment
        // must tell them apart by that view's id.
        target.onClick(p0);
      }
    });
    target.shareView = Utils.findRequiredViewAsType(source, R.id.user_info_share, "field 'shareView'", ImageView.class);
    target.indicatorLayout = Utils.findRequiredViewAsType(source, R.id.user_info_indicator, "field 'indicatorLayout'", HorizontalScrollView.class);
    target.toolLine2 = Utils.findRequiredView(source, R.id.user_info_toolbar_line2, "field 'toolLine2'");
    target.collageView = Utils.findRequiredViewAsType(source, R.id.user_info_collage, "field 'collageView'", TextView.class);
    target.roleView = Utils.findRequiredViewAsType(source, R.id.user_info_role, "field 'roleView'", TextView.class);
    target.rolePopView = Utils.findRequiredViewAsType(source, R.id.user_info_pop_role, "field 'rolePopView'", TextView.class);
    target.nickNameView = Utils.findRequiredViewAsType(source, R.id.user_info_nickname2, "field 'nickNameView'", TextView.class);
    target.toolLine1 = Utils.findRequiredView(source, R.id.user_info_toolbar_line1, "field 'toolLine1'");
    target.infoTitles = Utils.findRequiredViewAsType(source, R.id.user_info_list_title, "field 'infoTitles'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.user_info_contact, "field 'contactView' and method 'onClick'");
    target.contactView = Utils.castView(view, R.id.user_info_contact, "field 'contactView'", TextView.class);
    view2131364614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_see_more, "field 'seeMoreView' and method 'onClick'");
    target.seeMoreView = Utils.castView(view, R.id.user_info_see_more, "field 'seeMoreView'", ImageView.class);
    view2131364629 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tagsLayout = Utils.findRequiredViewAsType(source, R.id.user_info_about_me, "field 'tagsLayout'", FlowTagLayout.class);
    target.aboutView = Utils.findRequiredView(source, R.id.user_info_about, "field 'aboutView'");
    view = Utils.findRequiredView(source, R.id.layout_loading, "field 'loadingLayout' and method 'onClick'");
    // Stored as a plain View with no cast, so any view type with this id is accepted.
    target.loadingLayout = view;
    view2131362733 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.loadingTipView = Utils.findRequiredViewAsType(source, R.id.tv_page_loading, "field 'loadingTipView'", TextView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'loadingView'", LottieAnimationView.class);
    // This view gets a listener but no fragment field; view2131364622 is its only reference.
    view = Utils.findRequiredView(source, R.id.user_info_pop_contact, "method 'onClick'");
    view2131364622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // nameViews holds three TextViews in this order; user_info_toolbar_name is also bound to
    // toolNameView above, so that one TextView is reachable through both fields.
    target.nameViews = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.user_info_nickname, "field 'nameViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.user_info_toolbar_name, "field 'nameViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.user_info_pop_name, "field 'nameViews'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsultantDetailFragment target = this.target;
    // A second unbind call throws here, because the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the fragment outlive its destroyed view without keeping
    // the old view tree alive.
    target.flActivity = null;
    target.introduceView = null;
    target.serviceView = null;
    target.indicatorLayoutParent = null;
    target.popLayout = null;
    target.headerImageView = null;
    target.headerBgView = null;
    target.headerPopImageView = null;
    target.scrollView = null;
    target.recyclerView = null;
    target.toolbar = null;
    target.buttonBarLayout = null;
    target.toolNameView = null;
    target.headerToolbarImage = null;
    target.backView = null;
    target.shareView = null;
    target.indicatorLayout = null;
    target.toolLine2 = null;
    target.collageView = null;
    target.roleView = null;
    target.rolePopView = null;
    target.nickNameView = null;
    target.toolLine1 = null;
    target.infoTitles = null;
    target.contactView = null;
    target.seeMoreView = null;
    target.tagsLayout = null;
    target.aboutView = null;
    target.loadingLayout = null;
    target.loadingTipView = null;
    target.loadingView = null;
    target.nameViews = null;

    // Each anonymous listener holds the fragment; removing it stops the views from referencing the
    // fragment after unbind.
    view2131364610.setOnClickListener(null);
    view2131364610 = null;
    view2131364614.setOnClickListener(null);
    view2131364614 = null;
    view2131364629.setOnClickListener(null);
    view2131364629 = null;
    view2131362733.setOnClickListener(null);
    view2131362733 = null;
    view2131364622.setOnClickListener(null);
    view2131364622 = null;
  }
}
