/*
 * Binds the comment photo viewer's back icon, index counter, pager, "all photos" label and caption
 * from the activity window, and sends back icon clicks to onClick. The back icon is also kept
 * privately so that unbind can remove its listener after clearing the activity's fields. A second
 * unbind throws.
 */
package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.viewpager.ViewPagerFixed;

public class ShowUserCommentPhotoActivity_ViewBinding implements Unbinder {
  private ShowUserCommentPhotoActivity target;

  private View view2131362524;

  @UiThread
  public ShowUserCommentPhotoActivity_ViewBinding(ShowUserCommentPhotoActivity target) {
    // Starts from the window's decor view, so the whole window is searched for each id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowUserCommentPhotoActivity_ViewBinding(final ShowUserCommentPhotoActivity target,
      View source) {
    this.target = target;

    View view;
    // If the layout lacks this id, the lookup throws with the quoted description naming both the
    // field and the click method.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131362524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tv_index = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tv_index'", TextView.class);
    // The pager is cast to ViewPagerFixed, so the layout must declare that widget type at this id.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPagerFixed.class);
    target.tvAllPhoto = Utils.findRequiredViewAsType(source, R.id.tv_allphoto, "field 'tvAllPhoto'", TextView.class);
    target.tvPicIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_pic_introduce, "field 'tvPicIntroduce'", TextView.class);
  }

  /**
   * Nulls this.target before clearing anything, so a second call fails with an exception instead
   * of passing silently.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShowUserCommentPhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tv_index = null;
    target.viewPager = null;
    target.tvAllPhoto = null;
    target.tvPicIntroduce = null;

    view2131362524.setOnClickListener(null);
    view2131362524 = null;
  }
}
