package com.telroro.kanjiaestate.widget.view;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.telroro.kanjiaestate.bean.response.ProjectQuestion;
import com.telroro.kanjiaestate.house.model.entity.GlobalHouseEntity;
import com.telroro.kanjiaestate.utils.FloatingUtils;

import java.util.ArrayList;

/**
 * Floating view that can be attached to and detached from either a FrameLayout or an activity's
 * root view.
 */
public interface IFloatingView {

  /**
   * Fills the view from the name, image and number, the house entity and the question list.
   */
  public void addView(Context context, String name,
      String img,
      String number,
      GlobalHouseEntity entity,
      ArrayList<ProjectQuestion> projectQuestions);

  /**
   * 添加到root view
   */
  FloatingUtils attachView(FrameLayout viewGroup);

  /**
   * 从root view移除
   */
  FloatingUtils detachView(FrameLayout viewGroup);

  /**
   * 添加到activity的root view
   */
  FloatingUtils attachView(Activity activity);

  /**
   * activity的root view移除
   */
  FloatingUtils detachView(Activity activity);

  /**
   * Attach, detach and layoutParams all return FloatingUtils.
   */
  FloatingUtils layoutParams(ViewGroup.LayoutParams params);

  void removeView(boolean isUpdate);
}
