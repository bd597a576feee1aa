/*
 * Finds each annotated view of AskQuestionFragment in the inflated layout, assigns it to its
 * field, and connects the submit button to onViewClicked. unbind undoes this: it nulls every field
 * and removes the click listener, and a second unbind throws. The fragment's own null check on
 * etContent depends on this clearing.
 */
package com.telroro.kanjiaestate.question.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class AskQuestionFragment_ViewBinding implements Unbinder {
  private AskQuestionFragment target;

  private View btCommitView;

  @UiThread
  public AskQuestionFragment_ViewBinding(final AskQuestionFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not found or the view has another type, and the
    // message names the field described in the string.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.ivHeadPic = Utils.findRequiredViewAsType(source, R.id.iv_head_pic, "field 'ivHeadPic'", ImageView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    target.tvConsultNum = Utils.findRequiredViewAsType(source, R.id.tv_consult_num, "field 'tvConsultNum'", TextView.class);
    target.tvSeeNum = Utils.findRequiredViewAsType(source, R.id.tv_see_num, "field 'tvSeeNum'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ckMore = Utils.findRequiredViewAsType(source, R.id.ck_more, "field 'ckMore'", CheckBox.class);
    target.rlHeadBg = Utils.findRequiredViewAsType(source, R.id.rl_head_bg, "field 'rlHeadBg'", RelativeLayout.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // bt_commit is both a bound field and a click target, so it is found once, cast, and kept in
    // btCommitView for unbind.
    view = Utils.findRequiredView(source, R.id.bt_commit, "field 'btCommit' and method 'onViewClicked'");
    target.btCommit = Utils.castView(view, R.id.bt_commit, "field 'btCommit'", Button.class);
    btCommitView = view;
    // DebouncingOnClickListener ignores clicks that come before it re-enables itself on the main
    // thread, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ilHeadConsultBg = Utils.findRequiredViewAsType(source, R.id.il_head_consult_bg, "field 'ilHeadConsultBg'", ConstraintLayout.class);
    target.llContentBg = Utils.findRequiredViewAsType(source, R.id.ll_content_bg, "field 'llContentBg'", LinearLayout.class);
    target.slView = Utils.findRequiredViewAsType(source, R.id.sl_view, "field 'slView'", ScrollView.class);
  }

  /**
   * Clearing target first means a second call fails with IllegalStateException instead of clearing
   * things twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    AskQuestionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ivHeadPic = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvSchool = null;
    target.tvConsultNum = null;
    target.tvSeeNum = null;
    target.tvContent = null;
    target.ckMore = null;
    target.rlHeadBg = null;
    target.etContent = null;
    target.btCommit = null;
    target.ilHeadConsultBg = null;
    target.llContentBg = null;
    target.slView = null;

    // Removing the listener drops the anonymous class that holds the fragment, so the button no
    // longer refers to it.
    btCommitView.setOnClickListener(null);
    btCommitView = null;
  }
}
