/*
 * Connects MyPraiseActivity's annotated fields to the views in its layout. It also routes clicks
 * on the back icon and on the two tab CheckBoxes to the activity's onClick. The constructor looks
 * each view up by id and casts it to the field type. It keeps the three clickable views so that
 * unbind can later detach their listeners and clear every bound field.
 */
package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class MyPraiseActivity_ViewBinding implements Unbinder {
  private MyPraiseActivity target;

  private View view2131362526;

  private View view2131362067;

  private View view2131362066;

  @UiThread
  public MyPraiseActivity_ViewBinding(MyPraiseActivity target) {
    // With no root given, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPraiseActivity_ViewBinding(final MyPraiseActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredView throws if the id is missing from the layout; the description string
    // names the field and method for that error.
    view = Utils.findRequiredView(source, R.id.iv_back_pic, "field 'ivBackPic' and method 'onClick'");
    target.ivBackPic = Utils.castView(view, R.id.iv_back_pic, "field 'ivBackPic'", ImageView.class);
    view2131362526 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks and then forwards the clicked
    // view to target.onClick, where its id picks the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ck_liked_content, "field 'ckLikedContent' and method 'onClick'");
    target.ckLikedContent = Utils.castView(view, R.id.ck_liked_content, "field 'ckLikedContent'", CheckBox.class);
    view2131362067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ck_liked, "field 'ckLiked' and method 'onClick'");
    target.ckLiked = Utils.castView(view, R.id.ck_liked, "field 'ckLiked'", CheckBox.class);
    view2131362066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vpMyPraise = Utils.findRequiredViewAsType(source, R.id.vp_my_praise, "field 'vpMyPraise'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPraiseActivity target = this.target;
    // A second unbind call throws, since the target reference was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackPic = null;
    target.tvTitle = null;
    target.ckLikedContent = null;
    target.ckLiked = null;
    target.vpMyPraise = null;

    // Removing the listeners drops the references to the activity that the anonymous listener
    // classes hold.
    view2131362526.setOnClickListener(null);
    view2131362526 = null;
    view2131362067.setOnClickListener(null);
    view2131362067 = null;
    view2131362066.setOnClickListener(null);
    view2131362066 = null;
  }
}
