/*
 * Connects QAListNewFragment's view fields to its inflated layout. The constructor looks each id
 * up in the root view it receives and writes the result into the matching fragment field, covering
 * title bar, search box, Q&A list, no-network panel, tag strip, animation labels and the
 * speed-dial control. unbind sets every one of those fields back to null and can run only once per
 * binding object.
 */
package com.telroro.kanjiaestate.home.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.speeddialog.SpeedDialView;

public class QAListNewFragment_ViewBinding implements Unbinder {
  private QAListNewFragment target;

  @UiThread
  public QAListNewFragment_ViewBinding(QAListNewFragment target, View source) {
    this.target = target;

    // Typed lookups throw if the id is absent or the view is of another class, and the message
    // names the field being bound.
    target.ivBackIcon = Utils.findRequiredViewAsType(source, R.id.iv_back_icon, "field 'ivBackIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivTitlebarAsk = Utils.findRequiredViewAsType(source, R.id.iv_titlebar_ask, "field 'ivTitlebarAsk'", ImageView.class);
    target.ivTitlebarShare = Utils.findRequiredViewAsType(source, R.id.iv_titlebar_share, "field 'ivTitlebarShare'", ImageView.class);
    target.etSearchTxt = Utils.findRequiredViewAsType(source, R.id.et_search_txt, "field 'etSearchTxt'", EditText.class);
    target.ivTopSearchClear = Utils.findRequiredViewAsType(source, R.id.iv_top_search_clear, "field 'ivTopSearchClear'", ImageView.class);
    target.llTitlebarSearch = Utils.findRequiredViewAsType(source, R.id.ll_titlebar_search, "field 'llTitlebarSearch'", LinearLayout.class);
    target.rvQa = Utils.findRequiredViewAsType(source, R.id.rv_qa, "field 'rvQa'", RecyclerView.class);
    target.btAgainLoad = Utils.findRequiredViewAsType(source, R.id.bt_again_load, "field 'btAgainLoad'", Button.class);
    target.llNoNet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNoNet'", LinearLayout.class);
    target.rvTopTags = Utils.findRequiredViewAsType(source, R.id.rv_top_tags, "field 'rvTopTags'", RecyclerView.class);
    target.llBelowAnimationBg = Utils.findRequiredViewAsType(source, R.id.ll_below_animation_bg, "field 'llBelowAnimationBg'", LinearLayout.class);
    target.tvBelowAnimationName = Utils.findRequiredViewAsType(source, R.id.tv_below_animation_name, "field 'tvBelowAnimationName'", TextView.class);
    target.tvBelowAnimationNum = Utils.findRequiredViewAsType(source, R.id.tv_below_animation_num, "field 'tvBelowAnimationNum'", TextView.class);
    // These background and divider views are bound as plain View, so no type check is made for
    // them.
    target.vTagsTopLine = Utils.findRequiredView(source, R.id.v_tags_top_line, "field 'vTagsTopLine'");
    target.vTagsBelowLine = Utils.findRequiredView(source, R.id.v_tags_below_line, "field 'vTagsBelowLine'");
    target.vTopBg = Utils.findRequiredView(source, R.id.v_top_bg, "field 'vTopBg'");
    // The speed-dial view is bound by the id speedDial, which does not follow the snake-case ids
    // used elsewhere in this layout.
    target.speedDialView = Utils.findRequiredViewAsType(source, R.id.speedDial, "field 'speedDialView'", SpeedDialView.class);
    target.ivWantAsk = Utils.findRequiredViewAsType(source, R.id.iv_want_ask, "field 'ivWantAsk'", ImageView.class);
    target.vBelowBg = Utils.findRequiredView(source, R.id.v_below_bg, "field 'vBelowBg'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes any later unbind call fail at the null check.
    QAListNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment must not touch these fields until a new binding fills them again,
    // because each one is now null.
    target.ivBackIcon = null;
    target.tvTitle = null;
    target.ivTitlebarAsk = null;
    target.ivTitlebarShare = null;
    target.etSearchTxt = null;
    target.ivTopSearchClear = null;
    target.llTitlebarSearch = null;
    target.rvQa = null;
    target.btAgainLoad = null;
    target.llNoNet = null;
    target.rvTopTags = null;
    target.llBelowAnimationBg = null;
    target.tvBelowAnimationName = null;
    target.tvBelowAnimationNum = null;
    target.vTagsTopLine = null;
    target.vTagsBelowLine = null;
    target.vTopBg = null;
    target.speedDialView = null;
    target.ivWantAsk = null;
    target.vBelowBg = null;
  }
}
