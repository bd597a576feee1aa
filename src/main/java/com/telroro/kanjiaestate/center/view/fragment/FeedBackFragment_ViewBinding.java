/*
 * Assigns the fragment's bound fields from views found under a source view, and throws if any
 * required id is missing or has the wrong type. The submit button also gets a click listener that
 * forwards to onViewClicked, which is why that view is kept in a field. unbind reverses this by
 * nulling every bound field and removing the listener. Because it clears the target first, a
 * second unbind call throws IllegalStateException instead of running again.
 */
package com.telroro.kanjiaestate.center.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.zhy.view.flowlayout.TagFlowLayout;

public class FeedBackFragment_ViewBinding implements Unbinder {
  private FeedBackFragment target;

  private View btFeedBackSubmitView;

  @UiThread
  public FeedBackFragment_ViewBinding(final FeedBackFragment target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.etFeedBackContent = Utils.findRequiredViewAsType(source, R.id.et_feed_back_content, "field 'etFeedBackContent'", EditText.class);
    target.tvContentNum = Utils.findRequiredViewAsType(source, R.id.tv_content_num, "field 'tvContentNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_feed_back_submit, "field 'btFeedBackSubmit' and method 'onViewClicked'");
    target.btFeedBackSubmit = Utils.castView(view, R.id.bt_feed_back_submit, "field 'btFeedBackSubmit'", Button.class);
    btFeedBackSubmitView = view;
    // The debouncing listener ignores a repeated click delivered before the main thread moves on,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.flTypeTags = Utils.findRequiredViewAsType(source, R.id.tfl_type_tags, "field 'flTypeTags'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.etFeedBackContent = null;
    target.tvContentNum = null;
    target.btFeedBackSubmit = null;
    target.flTypeTags = null;

    // Removing the listener drops the anonymous listener's reference back to the fragment.
    btFeedBackSubmitView.setOnClickListener(null);
    btFeedBackSubmitView = null;
  }
}
