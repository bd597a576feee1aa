/*
 * Binds WebActivity's title bar, retry area and WebView into the activity's fields. It wires four
 * clickable views (back, share, close and retry) to the activity's single onClick. The four
 * clickable views are also kept locally so unbind can strip their listeners. unbind may run only
 * once.
 */
package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  private View view2131362526;

  private View view2131362530;

  private View view2131362547;

  private View view2131361918;

  @UiThread
  public WebActivity_ViewBinding(WebActivity target) {
    // Searches the whole window from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws IllegalStateException naming the field, so the layout must contain every
    // id bound here.
    view = Utils.findRequiredView(source, R.id.iv_back_pic, "field 'ivBackPic' and method 'onClick'");
    target.ivBackPic = Utils.castView(view, R.id.iv_back_pic, "field 'ivBackPic'", ImageView.class);
    view2131362526 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Share, close and retry follow the same pattern as the back image: find, cast, remember, and
    // attach a debounced listener forwarding to onClick.
    view = Utils.findRequiredView(source, R.id.iv_back_titlebar_share, "field 'ivBackTitlebarShare' and method 'onClick'");
    target.ivBackTitlebarShare = Utils.castView(view, R.id.iv_back_titlebar_share, "field 'ivBackTitlebarShare'", ImageView.class);
    view2131362530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view2131362547 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_again_load, "field 'btAgainLoad' and method 'onClick'");
    target.btAgainLoad = Utils.castView(view, R.id.bt_again_load, "field 'btAgainLoad'", Button.class);
    view2131361918 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The no-network layout and the WebView are only assigned, with no listener to remove later.
    target.llNoNet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNoNet'", LinearLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebActivity target = this.target;
    // A repeated unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackPic = null;
    target.tvTitle = null;
    target.ivBackTitlebarShare = null;
    target.ivClose = null;
    target.btAgainLoad = null;
    target.llNoNet = null;
    target.webView = null;

    // Detaches each stored view's listener so the views stop holding the activity once it is
    // unbound.
    view2131362526.setOnClickListener(null);
    view2131362526 = null;
    view2131362530.setOnClickListener(null);
    view2131362530 = null;
    view2131362547.setOnClickListener(null);
    view2131362547 = null;
    view2131361918.setOnClickListener(null);
    view2131361918 = null;
  }
}
