/*
 * Binds the photo viewer's PhotoView, back icon and progress bar, and sends back icon clicks to
 * the activity's no-argument onClick. unbind clears these fields and removes the listener, and it
 * throws if called a second time.
 */
package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

import uk.co.senab.photoview.PhotoView;

public class ShowPhotoActivity_ViewBinding implements Unbinder {
  private ShowPhotoActivity target;

  private View view2131362529;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole activity
   * window.
   */
  @UiThread
  public ShowPhotoActivity_ViewBinding(ShowPhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowPhotoActivity_ViewBinding(final ShowPhotoActivity target, View source) {
    this.target = target;

    View view;
    target.photo = Utils.findRequiredViewAsType(source, R.id.photo, "field 'photo'", PhotoView.class);
    // The back icon is also kept in a private field so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.iv_back_show_photo_icon, "field 'ivBackShowPhotoIcon' and method 'onClick'");
    target.ivBackShowPhotoIcon = Utils.castView(view, R.id.iv_back_show_photo_icon, "field 'ivBackShowPhotoIcon'", ImageView.class);
    view2131362529 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ProgressBar.class);
  }

  /**
   * Nulls this.target first, so a repeated call hits the exception instead of clearing the fields
   * twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShowPhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photo = null;
    target.ivBackShowPhotoIcon = null;
    target.pbLoading = null;

    view2131362529.setOnClickListener(null);
    view2131362529 = null;
  }
}
