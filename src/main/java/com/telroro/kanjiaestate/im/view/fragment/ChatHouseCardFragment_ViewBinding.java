/*
 * Binds the fragment's title bar, list, no-network panel and retry button to views found by id in
 * the inflated layout, and clears them again on unbind. If a required view is missing from the
 * layout, the constructor throws and the message names the field.
 */
package com.telroro.kanjiaestate.im.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ChatHouseCardFragment_ViewBinding implements Unbinder {
  private ChatHouseCardFragment target;

  @UiThread
  public ChatHouseCardFragment_ViewBinding(ChatHouseCardFragment target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", CommonTitleBar.class);
    target.mRecycleview = Utils.findRequiredViewAsType(source, R.id.rl_recycleview, "field 'mRecycleview'", RecyclerView.class);
    target.llNoNet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNoNet'", LinearLayout.class);
    target.btAgainLoad = Utils.findRequiredViewAsType(source, R.id.bt_again_load, "field 'btAgainLoad'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatHouseCardFragment target = this.target;
    // A second unbind throws, because the first one already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment's null checks on llNoNet skip work after unbind.
    target.mTitleBar = null;
    target.mRecycleview = null;
    target.llNoNet = null;
    target.btAgainLoad = null;
  }
}
