/*
 * Connects ChatWebViewActivity's annotated fields to views in its layout and sends clicks on the
 * back image, the share image and the reload button to the activity's onClick. All binding happens
 * in the constructor, so the layout must be set first. unbind reverses it exactly once, clearing
 * the fields and removing the listeners.
 */
package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class ChatWebViewActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private ChatWebViewActivity target;

  /**
   * Each clickable view is kept so unbind can remove its click listener.
   */
  private View view7f0a012a;

  private View view7f0a0834;

  private View view7f0a008a;

  @UiThread
  public ChatWebViewActivity_ViewBinding(ChatWebViewActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatWebViewActivity_ViewBinding(final ChatWebViewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is missing, so every listed id must
    // exist in the layout.
    view = Utils.findRequiredView(source, R.id.iv_back_pic, "field 'ivBackPic' and method 'onClick'");
    target.ivBackPic = Utils.castView(view, R.id.iv_back_pic, "field 'ivBackPic'", ImageView.class);
    view7f0a012a = view;
    // All three listeners call the same onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handling use findRequiredViewAsType, which finds and casts in one call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back_titlebar_share, "field 'ivBackTitlebarShare' and method 'onClick'");
    target.ivBackTitlebarShare = Utils.castView(view, R.id.iv_back_titlebar_share, "field 'ivBackTitlebarShare'", ImageView.class);
    view7f0a0834 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_again_load, "field 'btAgainLoad' and method 'onClick'");
    target.btAgainLoad = Utils.castView(view, R.id.bt_again_load, "field 'btAgainLoad'", Button.class);
    view7f0a008a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llNoNet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNoNet'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatWebViewActivity target = this.target;
    // A second call throws, since target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackPic = null;
    target.tvTitle = null;
    target.ivBackTitlebarShare = null;
    target.btAgainLoad = null;
    target.llNoNet = null;

    // Removing the listeners stops the views from holding on to the activity.
    view7f0a012a.setOnClickListener(null);
    view7f0a012a = null;
    view7f0a0834.setOnClickListener(null);
    view7f0a0834 = null;
    view7f0a008a.setOnClickListener(null);
    view7f0a008a = null;
  }
}
