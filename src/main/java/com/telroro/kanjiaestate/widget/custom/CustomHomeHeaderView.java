/*
 * A pull-down refresh header for the SmartRefresh layout that switches between a still transition
 * image while pulling and an animated loading image while refreshing. init inflates the layout
 * once and keeps both image references. onStateChanged sets which image is visible on each state
 * change, onStartAnimator starts the loading frame animation and onFinish stops it and hides both
 * images. Both animation methods cast the loading image's drawable to AnimationDrawable, so the
 * layout must give it one.
 */
package com.telroro.kanjiaestate.widget.custom;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.telroro.kanjiaestate.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * 描述：下拉刷新Header
 */
public class CustomHomeHeaderView extends FrameLayout implements RefreshHeader{
    private ImageView transitionView;
    private ImageView loadingView;

    public CustomHomeHeaderView(Context context) {
        this(context, null);
    }

    public CustomHomeHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomHomeHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
       // The layout is inflated without a parent, so its root's layout params are dropped and
       // addView below gives it the FrameLayout defaults.
       View view= View.inflate(getContext(), R.layout.view_telroro_header, null);
       transitionView=view.findViewById(R.id.iv_transition);
       loadingView=view.findViewById(R.id.iv_loading);
       addView(view);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        // Sets the loading visibility again, as onStateChanged does, before starting the frame
        // animation. The cast throws ClassCastException if the drawable is not an
        // AnimationDrawable.
        transitionView.setVisibility(GONE);
        loadingView.setVisibility(VISIBLE);
        AnimationDrawable animationDrawable= (AnimationDrawable) loadingView.getDrawable();
        animationDrawable.start();
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        AnimationDrawable animationDrawable= (AnimationDrawable) loadingView.getDrawable();
        animationDrawable.stop();
        loadingView.setVisibility(GONE);
        transitionView.setVisibility(GONE);
        // Returning 0 asks the refresh layout for no extra delay before it starts closing the
        // header.
        return 0;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // None and PullDownToRefresh show the still image, while ReleaseToRefresh and Refreshing
        // show the loading image. Any other state has no case, so visibility is left as it was;
        // the hide done in onFinish therefore lasts until the next None or pull.
        switch (newState){
            case None:
            case PullDownToRefresh:
                transitionView.setVisibility(VISIBLE);
                loadingView.setVisibility(GONE);
                break;
            case Refreshing:
                transitionView.setVisibility(GONE);
                loadingView.setVisibility(VISIBLE);
                break;
            case ReleaseToRefresh:
                transitionView.setVisibility(GONE);
                loadingView.setVisibility(VISIBLE);
                break;
        }
    }
}
