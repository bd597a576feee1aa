/*
 * Holds the Butter Knife binding for MyPraiseGetAdapter's rvPic field: the constructor looks up
 * the required view by id and assigns it, and unbind clears it. unbind may run only once, because
 * a second call finds target already null and throws IllegalStateException.
 */
package com.telroro.kanjiaestate.adapter.mypraise;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class MyPraiseGetAdapter_ViewBinding implements Unbinder {
  private MyPraiseGetAdapter target;

  @UiThread
  public MyPraiseGetAdapter_ViewBinding(MyPraiseGetAdapter target, View source) {
    this.target = target;

    target.rvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rvPic'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPraiseGetAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPic = null;
  }
}
