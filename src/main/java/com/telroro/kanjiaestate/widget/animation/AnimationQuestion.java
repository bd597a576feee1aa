/*
 * Resizes and re-margins a view inside a RelativeLayout, and can animate the change with an
 * AutoTransition. The animated methods first write new layout params, with width set and dp
 * margins converted to pixels, and then start a transition on the same container. This order works
 * because setLayoutParams only schedules a layout, so the transition still records the old bounds
 * and animates to the new ones on the next pass. Every method casts the view's params to
 * RelativeLayout.LayoutParams, so the view's parent must be a RelativeLayout.
 */
package com.telroro.kanjiaestate.widget.animation;

import android.support.transition.AutoTransition;
import android.support.transition.Transition;
import android.support.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.SizeUtils;

/****************************************************
 * 动画，观察者渲染动画
 * 隐藏/关注按钮动画
 *
 ***************************************************/
public class AnimationQuestion {


    /**
    * 方法描述：match 模式动画
    */
    public static void matchAnimation(ViewGroup totalView, int left, int top, int right, int bottom, int time, Transition.TransitionListener listener) {
        // Width becomes MATCH_PARENT and height stays as it was; margins are given in dp, so
        // passing 16 yields 16 dp worth of pixels on the current screen.
        RelativeLayout.LayoutParams layoutparams = (RelativeLayout.LayoutParams) totalView.getLayoutParams();
        layoutparams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutparams.setMargins(SizeUtils.dp2px(left), SizeUtils.dp2px(top), SizeUtils.dp2px(right), SizeUtils.dp2px(bottom));
        totalView.setLayoutParams(layoutparams);
        beginStartAnimationForListener(totalView, time,listener);
    }

    /**
    * 方法描述：wrap 动画
    */
    public static void wrapAnimation(ViewGroup totalView, int left, int top, int right, int bottom, int time) {
        RelativeLayout.LayoutParams layoutparams = (RelativeLayout.LayoutParams) totalView.getLayoutParams();
        layoutparams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutparams.setMargins(SizeUtils.dp2px(left), SizeUtils.dp2px(top), SizeUtils.dp2px(right), SizeUtils.dp2px(bottom));
        totalView.setLayoutParams(layoutparams);
        beginStartAnimation(totalView, time);
    }

    /**
    * 方法描述：设置宽高
    */
    public static void wrapContent(View view, int width, int left, int top, int right, int bottom) {
        RelativeLayout.LayoutParams layoutparams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        // Width is a fixed dp value here, height is left untouched, and no transition is started,
        // so the change happens at once.
        layoutparams.width = SizeUtils.dp2px(width);
        layoutparams.setMargins(SizeUtils.dp2px(left), SizeUtils.dp2px(top), SizeUtils.dp2px(right), SizeUtils.dp2px(bottom));
        view.setLayoutParams(layoutparams);
    }

    /**
    * 方法描述：设置宽高
    */
    public static void wrapHW(View view, int left, int top, int right, int bottom) {
        RelativeLayout.LayoutParams layoutparams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        // Both dimensions wrap the content, and the change is applied without a transition.
        layoutparams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutparams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutparams.setMargins(SizeUtils.dp2px(left), SizeUtils.dp2px(top), SizeUtils.dp2px(right), SizeUtils.dp2px(bottom));
        view.setLayoutParams(layoutparams);
    }


    public static void beginStartAnimation(ViewGroup container, int time) {
        // AutoTransition fades out removed views, moves and resizes changed ones, then fades in
        // added ones; time is the duration in milliseconds.
        AutoTransition transition = new AutoTransition();
        transition.setDuration(time);
        TransitionManager.beginDelayedTransition(container, transition);
    }


    /******
     * @param container
     * 布局
     * @param time
     * 时间
     * @param transitionAnimationListener
     * 监听
     */
    public static void beginStartAnimationForListener(ViewGroup container, int time, Transition.TransitionListener transitionAnimationListener) {
        AutoTransition transition = new AutoTransition();
        // The listener is attached before the transition starts so that its callbacks fire for
        // this run.
        transition.addListener(transitionAnimationListener);
        transition.setDuration(time);
        TransitionManager.beginDelayedTransition(container, transition);
    }

}
