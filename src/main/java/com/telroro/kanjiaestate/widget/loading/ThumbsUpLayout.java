/*
 * Frame layout that shows one floating heart per addThumbs call. Each call adds a new text view at
 * the bottom center and animates it upward, sideways by a random amount and to full transparency
 * over 1.5 seconds. The view is removed when its animation ends, so repeated calls overlap without
 * piling up views.
 */
package com.telroro.kanjiaestate.widget.loading;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Random;

/**
 * 点赞动画：每次addThumbs从底部飘出一个爱心，上升并淡出
 */
public class ThumbsUpLayout extends FrameLayout {

    private final Random mRandom = new Random();

    public ThumbsUpLayout(Context context) {
        super(context);
    }

    public ThumbsUpLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addThumbs() {
        final TextView heart = new TextView(getContext());
        heart.setText("\u2665");
        heart.setTextSize(24);
        // Red and blue are fixed and green is random in 60 to 139, so each heart gets a slightly
        // different shade.
        heart.setTextColor(Color.rgb(240, 60 + mRandom.nextInt(80), 80));
        addView(heart, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        // Falls back to 300 px when the layout has not been measured yet.
        float height = getHeight() > 0 ? getHeight() : 300;
        // Horizontal drift stays within a quarter of the width either side of center.
        heart.animate()
                .translationY(-height * 0.8f)
                .translationX((mRandom.nextFloat() - 0.5f) * getWidth() * 0.5f)
                .alpha(0f)
                .setDuration(1500)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        removeView(heart);
                    }
                })
                .start();
    }
}
