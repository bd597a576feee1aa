/*
 * Shows a horizontal row of five star images that works as a 1–5 rating input. The constructor
 * reads the filled and empty star drawables from XML attributes, builds the stars and gives each
 * one a click handler. A click fills the stars up to that position and then reports the rating to
 * the registered listener. setRate can also be called on its own to show a rating without
 * notifying anyone.
 */
package com.telroro.kanjiaestate.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telroro.kanjiaestate.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class StarRatingView extends LinearLayout {
    /**
     * Holds the stars in left-to-right order; setRate relies on index i standing for rating i + 1.
     */
    private List<ImageView> list;
    private Drawable on;
    private Drawable off;
    private float padding;
    private OnRateChangeListener onRateChangeListener;

    public StarRatingView(Context context) {
        this(context, null);
    }

    public StarRatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StarRatingView);
        on = typedArray.getDrawable(R.styleable.StarRatingView_starFill);
        off = typedArray.getDrawable(R.styleable.StarRatingView_starEmpty);
        padding = typedArray.getDimension(R.styleable.StarRatingView_starDistance, 0);
        list = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            ImageView imageView = new ImageView(context);
            imageView.setImageDrawable(off);
            // A final per-iteration copy is needed because the anonymous listener cannot capture
            // the loop variable; it makes the first star report 1 and the fifth report 5.
            final int rate = i + 1;
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // The stars are redrawn before the listener runs, so the listener already sees
                    // the new rating on screen.
                    setRate(rate);
                    if (onRateChangeListener != null) {
                        onRateChangeListener.onRateChange(rate);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            list.add(imageView);
            addView(imageView);
        }
        setOrientation(LinearLayout.HORIZONTAL);
        // Recycled only after the drawables and the dimension have been read; the TypedArray must
        // not be used after this call.
        typedArray.recycle();
    }

    /**
     * Fills every star whose index is below rate and empties the rest, e.g. rate 3 fills indices
     * 0–2 and clears 3–4; rate 0 or less clears all five, and any rate above 5 fills all five.
     */
    public void setRate(int rate) {
        for (int i = 0; i < list.size(); i++) {
            if (i < rate) {
                list.get(i).setImageDrawable(on);
            } else {
                list.get(i).setImageDrawable(off);
            }
        }
    }

    public void setOnRateChangeListener(OnRateChangeListener onRateChangeListener) {
        this.onRateChangeListener = onRateChangeListener;
    }

    /**
     * Receives the 1–5 rating of the clicked star.
     */
    public interface OnRateChangeListener {
        void onRateChange(int rate);
    }

}
