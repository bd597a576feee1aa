/*
 * Links a news card holder's seven fields (title, time, body, source, picture grid, single picture
 * and card background) to views found by id in the card layout. unbind sets each field back to
 * null and may be called only once; a second call throws IllegalStateException because the target
 * is already cleared.
 */
package com.telroro.kanjiaestate.adapter.house;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class MyNewsContentAdapter$NewsContentViewHolder_ViewBinding implements Unbinder {
  private MyNewsContentAdapter.NewsContentViewHolder target;

  @UiThread
  public MyNewsContentAdapter$NewsContentViewHolder_ViewBinding(
      MyNewsContentAdapter.NewsContentViewHolder target, View source) {
    this.target = target;

    // Each lookup fails when the id is missing from the inflated layout or the view has another
    // type, so the card layout must contain all seven views.
    target.tvNewsContentTitle = Utils.findRequiredViewAsType(source, R.id.tv_news_content_title, "field 'tvNewsContentTitle'", TextView.class);
    target.tvNewsContentTime = Utils.findRequiredViewAsType(source, R.id.tv_news_content_time, "field 'tvNewsContentTime'", TextView.class);
    target.tvNewsContent = Utils.findRequiredViewAsType(source, R.id.tv_news_content, "field 'tvNewsContent'", TextView.class);
    target.tvLaiyuan = Utils.findRequiredViewAsType(source, R.id.tv_laiyuan, "field 'tvLaiyuan'", TextView.class);
    target.rvRvNewsPic = Utils.findRequiredViewAsType(source, R.id.rv_rv_news_pic, "field 'rvRvNewsPic'", RecyclerView.class);
    target.mSinglePic = Utils.findRequiredViewAsType(source, R.id.iv_single_pic, "field 'mSinglePic'", ImageView.class);
    target.llNewsContentBg = Utils.findRequiredViewAsType(source, R.id.ll_news_content_bg, "field 'llNewsContentBg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyNewsContentAdapter.NewsContentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind is caught by the null check
    // above.
    this.target = null;

    target.tvNewsContentTitle = null;
    target.tvNewsContentTime = null;
    target.tvNewsContent = null;
    target.tvLaiyuan = null;
    target.rvRvNewsPic = null;
    target.mSinglePic = null;
    target.llNewsContentBg = null;
  }
}
