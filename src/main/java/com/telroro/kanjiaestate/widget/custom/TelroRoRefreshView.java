/*
 * Header for a pull-to-refresh layout that swaps between two images. The transition image shows
 * while the user pulls. startAnim hides it and starts the loading image's frame animation. reset
 * and short releases bring the transition image back. onFinish ends immediately by calling the end
 * listener.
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
import com.lcodecore.tkrefreshlayout.IHeaderView;
import com.lcodecore.tkrefreshlayout.OnAnimEndListener;

public class TelroRoRefreshView extends FrameLayout implements IHeaderView {

    private ImageView transitionView;
    private ImageView loadingView;

    public TelroRoRefreshView(@NonNull Context context) {
        this(context, null);
    }

    public TelroRoRefreshView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TelroRoRefreshView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflated with a null root and then added, so the layout's root params are dropped and
        // FrameLayout's default params apply.
        View view = View.inflate(getContext(), R.layout.view_telroro_header, null);
        transitionView = view.findViewById(R.id.iv_transition);
        loadingView = view.findViewById(R.id.iv_loading);
        addView(view);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPullingDown(float fraction, float maxHeadHeight, float headHeight) {

    }

    @Override
    public void onPullReleasing(float fraction, float maxHeadHeight, float headHeight) {
        // A fraction below 1 means the header is settling back under full height. The transition
        // image is restored only if startAnim had hidden it.
        if(fraction < 1 && transitionView.getVisibility() == View.GONE) {
            transitionView.setVisibility(View.VISIBLE);
            loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void startAnim(float maxHeadHeight, float headHeight) {
        transitionView.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
        // The loading image's drawable must be an AnimationDrawable, otherwise this cast throws a
        // ClassCastException.
        AnimationDrawable animationDrawable = (AnimationDrawable) loadingView.getDrawable();
        animationDrawable.start();
    }

    @Override
    public void onFinish(OnAnimEndListener animEndListener) {
        // There is no closing animation, so the listener is called at once and the layout can
        // finish collapsing straight away.
        animEndListener.onAnimEnd();
    }

    @Override
    public void reset() {
        // Restores the pulling state for the next refresh.
        transitionView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
    }
}
