/*
 * Binds ChatListActivity's tab bar and pager fields to views found by id and routes clicks on the
 * back image to onBackClick. unbind clears those fields and the click listener, and may run only
 * once per binding.
 */
package com.telroro.kanjiaestate.im.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class ChatListActivity_ViewBinding implements Unbinder {
  private ChatListActivity target;

  private View ivBack;

  @UiThread
  public ChatListActivity_ViewBinding(ChatListActivity target) {
    // Without an explicit root, views are looked up from the window's decor view, which covers the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatListActivity_ViewBinding(final ChatListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in the message.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_chat, "field 'tabLayout'", TabLayout.class);
    target.vpChat = Utils.findRequiredViewAsType(source, R.id.vp_chat, "field 'vpChat'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClick'");
    ivBack = view;
    // The debouncing listener drops clicks that arrive before the previous one has been handled,
    // so a double tap calls onBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBackClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail at the null check above.
    this.target = null;

    target.tabLayout = null;
    target.vpChat = null;

    ivBack.setOnClickListener(null);
    ivBack = null;
  }
}
