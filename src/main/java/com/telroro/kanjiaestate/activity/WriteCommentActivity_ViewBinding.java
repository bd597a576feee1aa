/*
 * Binds WriteCommentActivity's views and routes taps on the back icon, the publish button and the
 * reload button to its onClick, each through its own debouncing listener. The three clickable
 * views are also kept here so unbind can detach their listeners after nulling all eleven fields.
 * Each lookup throws if the id is missing or the view is not of the stated type. unbind throws if
 * called a second time.
 */
package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.view.StarRatingView;

/**
 * Binds the views and clicks WriteCommentActivity declares, in the generated manner of its neighbours.
 */
public class WriteCommentActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor; unbind nulls it and treats an existing null as an error.
   */
  private WriteCommentActivity target;

  /**
   * The three views that received listeners, held so unbind can clear exactly those.
   */
  private View view_iv_back_pic;
  private View view_bt_write_comment_publish;
  private View view_bt_again_load;

  @UiThread
  public WriteCommentActivity_ViewBinding(WriteCommentActivity target) {
    // Uses the decor view as the search root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WriteCommentActivity_ViewBinding(final WriteCommentActivity target, View source) {
    this.target = target;

    View view;
    // The same view serves as the typed field and as the listener holder; the quoted text names
    // both for the error message.
    view = Utils.findRequiredView(source, R.id.iv_back_pic, "field 'ivBackPic' and method 'onClick'");
    target.ivBackPic = Utils.castView(view, R.id.iv_back_pic, "field 'ivBackPic'", ImageView.class);
    view_iv_back_pic = view;
    // A separate listener per view, all forwarding to onClick, so onClick must tell the three
    // apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // StarRatingView is the app's own widget; the cast fails if a different class sits at srv.
    target.srv = Utils.findRequiredViewAsType(source, R.id.srv, "field 'srv'", StarRatingView.class);
    target.tvStarCommentText = Utils.findRequiredViewAsType(source, R.id.tv_star_comment_text, "field 'tvStarCommentText'", TextView.class);
    target.etWriteCommentOutlook = Utils.findRequiredViewAsType(source, R.id.et_write_comment_outlook, "field 'etWriteCommentOutlook'", EditText.class);
    target.rvWirteComment = Utils.findRequiredViewAsType(source, R.id.rv_wirte_comment, "field 'rvWirteComment'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_write_comment_publish, "field 'btWriteCommentPublish' and method 'onClick'");
    target.btWriteCommentPublish = Utils.castView(view, R.id.bt_write_comment_publish, "field 'btWriteCommentPublish'", Button.class);
    view_bt_write_comment_publish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both check boxes are bound without listeners; their state is left to the activity to read.
    target.cbIsOwner = Utils.findRequiredViewAsType(source, R.id.cb_is_owner, "field 'cbIsOwner'", CheckBox.class);
    target.cbLookEastate = Utils.findRequiredViewAsType(source, R.id.cb_look_eastate, "field 'cbLookEastate'", CheckBox.class);
    target.llNoNet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNoNet'", LinearLayout.class);
    // Reload button inside the no-network layout; like the other two, its taps go to onClick.
    view = Utils.findRequiredView(source, R.id.bt_again_load, "field 'btAgainLoad' and method 'onClick'");
    target.btAgainLoad = Utils.castView(view, R.id.bt_again_load, "field 'btAgainLoad'", Button.class);
    view_bt_again_load = view;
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
    WriteCommentActivity target = this.target;
    // A second unbind fails here before any field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackPic = null;
    target.tvTitle = null;
    target.srv = null;
    target.tvStarCommentText = null;
    target.etWriteCommentOutlook = null;
    target.rvWirteComment = null;
    target.btWriteCommentPublish = null;
    target.cbIsOwner = null;
    target.cbLookEastate = null;
    target.llNoNet = null;
    target.btAgainLoad = null;

    // Detaching the listeners stops a late tap from calling onClick after the fields above have
    // been nulled.
    view_iv_back_pic.setOnClickListener(null);
    view_iv_back_pic = null;

    view_bt_write_comment_publish.setOnClickListener(null);
    view_bt_write_comment_publish = null;

    view_bt_again_load.setOnClickListener(null);
    view_bt_again_load = null;
  }
}
