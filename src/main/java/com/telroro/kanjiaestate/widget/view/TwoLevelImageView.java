/*
 * Image view whose bottom edge can be clipped into a curve. drawArc stores the arc height and
 * requests a redraw, and onDraw clips the canvas to a path before the image is drawn. With arc
 * height 0 the clip is the whole rectangle.
 */
package com.telroro.kanjiaestate.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class TwoLevelImageView extends AppCompatImageView {
    private Path mPath = new Path();
    private int mArcHeight = 0;
    public TwoLevelImageView(Context context) {
        super(context);
    }

    public TwoLevelImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TwoLevelImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        mPath.reset();
        mPath.moveTo(0, 0);
        mPath.lineTo(0, getHeight() - mArcHeight);
        // With height 400 and arc 20 both ends sit at y 380 and the control point at y 420, so the
        // curve reaches y 400 at mid-width; a negative arc bends the edge the other way.
        mPath.quadTo(getWidth() /2 , getHeight() + mArcHeight, getWidth(), getHeight() - mArcHeight);
        mPath.lineTo(getWidth(), 0);
        mPath.close();
        // The clip must be set before super.onDraw, so the image is painted only inside the path.
        canvas.clipPath(mPath);
        super.onDraw(canvas);
    }

    /**
     * Each call forces a redraw, so it can be called repeatedly, e.g. while a pull is in progress.
     */
    public void drawArc(final int arcHeight) {
       mArcHeight = arcHeight;
       invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
