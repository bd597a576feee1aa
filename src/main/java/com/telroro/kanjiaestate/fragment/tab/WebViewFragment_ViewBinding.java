/*
 * Connects WebViewFragment to its inflated layout. The constructor finds each required view by id
 * in the source view and stores it in the fragment. It routes clicks on the back, share, close and
 * reload views to the fragment's onClick through debouncing listeners. unbind clears all nine view
 * fields and the four listeners, and throws if it is called a second time.
 */
package com.telroro.kanjiaestate.fragment.tab;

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

public class WebViewFragment_ViewBinding implements Unbinder {
  private WebViewFragment target;

  /**
   * These fields keep the four clickable views so their listeners can be detached in unbind after
   * the fragment's fields have been nulled.
   */
  private View ivBackPicView;
  private View ivBackTitlebarShareView;
  private View ivCloseView;
  private View btAgainLoadView;

  @UiThread
  public WebViewFragment_ViewBinding(final WebViewFragment target, View source) {
    this.target = target;

    View view;
    // Each clickable view is looked up and then cast separately, so the raw view can be kept for
    // removing its listener later.
    view = Utils.findRequiredView(source, R.id.iv_back_pic, "field 'ivBackPic' and method 'onClick'");
    target.ivBackPic = Utils.castView(view, R.id.iv_back_pic, "field 'ivBackPic'", ImageView.class);
    ivBackPicView = view;
    // All four listeners call the same target.onClick, which must distinguish back, share, close
    // and reload by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back_titlebar_share, "field 'ivBackTitlebarShare' and method 'onClick'");
    target.ivBackTitlebarShare = Utils.castView(view, R.id.iv_back_titlebar_share, "field 'ivBackTitlebarShare'", ImageView.class);
    ivBackTitlebarShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_again_load, "field 'btAgainLoad' and method 'onClick'");
    target.btAgainLoad = Utils.castView(view, R.id.bt_again_load, "field 'btAgainLoad'", Button.class);
    btAgainLoadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The no-network block, the web view, the divider and the title bar are bound without
    // listeners. vLine stays a plain View, with no type check.
    target.llNoNet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNoNet'", LinearLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.ilTitle = Utils.findRequiredViewAsType(source, R.id.il_title, "field 'ilTitle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewFragment target = this.target;
    // A cleared target means unbind has already run, so a repeated call fails instead of acting a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackPic = null;
    target.tvTitle = null;
    target.ivBackTitlebarShare = null;
    target.ivClose = null;
    target.btAgainLoad = null;
    target.llNoNet = null;
    target.webView = null;
    target.vLine = null;
    target.ilTitle = null;

    // Listeners are removed through the stored views, since the fragment fields above are already
    // null.
    ivBackPicView.setOnClickListener(null);
    ivBackPicView = null;
    ivBackTitlebarShareView.setOnClickListener(null);
    ivBackTitlebarShareView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    btAgainLoadView.setOnClickListener(null);
    btAgainLoadView = null;
  }
}
