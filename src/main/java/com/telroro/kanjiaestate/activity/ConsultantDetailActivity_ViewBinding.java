/*
 * Binds the consultant detail screen's views into ConsultantDetailActivity's fields and connects
 * three of them to its onClick. The constructor looks up each view by id under a root view, either
 * the one passed in or the window's decor view, and writes it into the matching activity field.
 * The back image, tvBottomChatTxt and tvBottomChat are also kept in this object's own fields so
 * their listeners can be removed later. unbind undoes both steps and can run only once, because it
 * clears target first and throws if it finds target already null.
 */
package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.NoScrollViewPager;
import com.flyco.tablayout.CommonTabLayout;
import com.hhl.library.FlowTagLayout;

public class ConsultantDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields receive the views. It is set to null by unbind, and that null is how a
   * second unbind call is detected.
   */
  private ConsultantDetailActivity target;

  /**
   * Holds the back image so unbind can remove the click listener set on it; the next two fields do
   * the same for the two bottom chat views.
   */
  private View view2131362526;

  private View view2131363939;

  private View view2131363938;

  @UiThread
  public ConsultantDetailActivity_ViewBinding(ConsultantDetailActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the activity's whole
    // view tree. The content view must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsultantDetailActivity_ViewBinding(final ConsultantDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when no view under source has this id, and the description string
    // names the field and handler in that error. castView then checks that the found view really
    // is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back_pic, "field 'ivBackPic' and method 'onClick'");
    target.ivBackPic = Utils.castView(view, R.id.iv_back_pic, "field 'ivBackPic'", ImageView.class);
    view2131362526 = view;
    // DebouncingOnClickListener drops clicks that arrive in rapid succession. Every click that
    // gets through is passed, with its view, to the activity's single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The lookups from here on combine find and cast in one call and register no listener, so
    // these views are only handed to the activity.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvExplainTitle = Utils.findRequiredViewAsType(source, R.id.tv_explain_title, "field 'tvExplainTitle'", TextView.class);
    target.tvExplainContent = Utils.findRequiredViewAsType(source, R.id.tv_explain_content, "field 'tvExplainContent'", TextView.class);
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
    target.llNoContact = Utils.findRequiredViewAsType(source, R.id.ll_no_contact, "field 'llNoContact'", LinearLayout.class);
    target.rlNoResult = Utils.findRequiredViewAsType(source, R.id.rl_no_result, "field 'rlNoResult'", RelativeLayout.class);
    target.ivConsultantDetailPic = Utils.findRequiredViewAsType(source, R.id.iv_consultant_detail_pic, "field 'ivConsultantDetailPic'", ImageView.class);
    target.tvConsultantDetailName = Utils.findRequiredViewAsType(source, R.id.tv_consultant_detail_name, "field 'tvConsultantDetailName'", TextView.class);
    target.tvConsultantDetailSchool = Utils.findRequiredViewAsType(source, R.id.tv_consultant_detail_school, "field 'tvConsultantDetailSchool'", TextView.class);
    target.tvConsultantDetailConsultNum = Utils.findRequiredViewAsType(source, R.id.tv_consultant_detail_consult_num, "field 'tvConsultantDetailConsultNum'", TextView.class);
    target.tvConsultantDetailDealNum = Utils.findRequiredViewAsType(source, R.id.tv_consultant_detail_deal_num, "field 'tvConsultantDetailDealNum'", TextView.class);
    target.tvConsultantDetailReviewNum = Utils.findRequiredViewAsType(source, R.id.tv_consultant_detail_review_num, "field 'tvConsultantDetailReviewNum'", TextView.class);
    target.tvConsultantDetailSatisfied = Utils.findRequiredViewAsType(source, R.id.tv_consultant_detail_satisfied, "field 'tvConsultantDetailSatisfied'", TextView.class);
    target.flConsultantDetailTagBg = Utils.findRequiredViewAsType(source, R.id.fl_consultant_detail_tag_bg, "field 'flConsultantDetailTagBg'", FlowTagLayout.class);
    // Both bottom chat text views forward to the same onClick, which receives the clicked view as
    // its argument.
    view = Utils.findRequiredView(source, R.id.tv_bottom_chat_txt, "field 'tvBottomChatTxt' and method 'onClick'");
    target.tvBottomChatTxt = Utils.castView(view, R.id.tv_bottom_chat_txt, "field 'tvBottomChatTxt'", TextView.class);
    view2131363939 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_chat, "field 'tvBottomChat' and method 'onClick'");
    target.tvBottomChat = Utils.castView(view, R.id.tv_bottom_chat, "field 'tvBottomChat'", TextView.class);
    view2131363938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.slView = Utils.findRequiredViewAsType(source, R.id.sl_view, "field 'slView'", NestedScrollView.class);
    // CommonTabLayout and FlowTagLayout come from third-party libraries, and NoScrollViewPager
    // comes from the app's widget package. A layout element of any other type makes the cast fail
    // during binding.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", CommonTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsultantDetailActivity target = this.target;
    // target is cleared just below, before the fields are nulled, so any later call to unbind
    // fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views; code that touches them
    // after unbind gets null.
    target.ivBackPic = null;
    target.tvTitle = null;
    target.tvExplainTitle = null;
    target.tvExplainContent = null;
    target.tvSelect = null;
    target.llNoContact = null;
    target.rlNoResult = null;
    target.ivConsultantDetailPic = null;
    target.tvConsultantDetailName = null;
    target.tvConsultantDetailSchool = null;
    target.tvConsultantDetailConsultNum = null;
    target.tvConsultantDetailDealNum = null;
    target.tvConsultantDetailReviewNum = null;
    target.tvConsultantDetailSatisfied = null;
    target.flConsultantDetailTagBg = null;
    target.tvBottomChatTxt = null;
    target.tvBottomChat = null;
    target.slView = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    // Each anonymous listener captures the activity, so it is removed from its view before the
    // held reference is dropped.
    view2131362526.setOnClickListener(null);
    view2131362526 = null;
    view2131363939.setOnClickListener(null);
    view2131363939 = null;
    view2131363938.setOnClickListener(null);
    view2131363938 = null;
  }
}
