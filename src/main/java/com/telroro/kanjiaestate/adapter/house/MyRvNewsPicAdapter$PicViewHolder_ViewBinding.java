/*
 * Links a news picture holder's image field to the iv_pic_news view in the item layout and clears
 * it on unbind. A second unbind throws IllegalStateException, because the target is already
 * cleared.
 */
package com.telroro.kanjiaestate.adapter.house;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class MyRvNewsPicAdapter$PicViewHolder_ViewBinding implements Unbinder {
  private MyRvNewsPicAdapter.PicViewHolder target;

  @UiThread
  public MyRvNewsPicAdapter$PicViewHolder_ViewBinding(MyRvNewsPicAdapter.PicViewHolder target,
      View source) {
    this.target = target;

    // Fails when the layout has no view with this id or that view is not an ImageView.
    target.ivPicNews = Utils.findRequiredViewAsType(source, R.id.iv_pic_news, "field 'ivPicNews'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRvNewsPicAdapter.PicViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPicNews = null;
  }
}
