/*
 * Connects ShareFriendFragment to its layout. The constructor assigns the title bar and QR image
 * view to the fragment and sends clicks on the other-share button to onClick through a debouncing
 * listener. unbind nulls those fields, removes the listener and throws if it is called a second
 * time.
 */
package com.telroro.kanjiaestate.center.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ShareFriendFragment_ViewBinding implements Unbinder {
  private ShareFriendFragment target;

  private View view2131361946;

  @UiThread
  public ShareFriendFragment_ViewBinding(final ShareFriendFragment target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.ivShareCode = Utils.findRequiredViewAsType(source, R.id.iv_share_code, "field 'ivShareCode'", ImageView.class);
    // Only a click method is bound for this id, so the button is not stored on the fragment; it is
    // kept only here so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.bt_other_share_type, "method 'onClick'");
    view2131361946 = view;
    // Debouncing drops a second tap that arrives before the first is handled, so a double tap does
    // not open the share action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareFriendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ivShareCode = null;

    view2131361946.setOnClickListener(null);
    view2131361946 = null;
  }
}
