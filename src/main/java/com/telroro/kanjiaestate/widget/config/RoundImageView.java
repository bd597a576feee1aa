/*
 * Clips the image to a rectangle with rounded corners of radius round, which is 12 canvas units.
 * onLayout caches the view size, and onDraw builds the rounded path and clips to it before the
 * image is drawn. Below API 18 the view uses a software layer, since hardware-accelerated canvases
 * there do not support clipPath.
 */
package com.telroro.kanjiaestate.widget.config;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆角ImageView
 */

public class RoundImageView extends ImageView {
    //圆角半径
    int round = 12;
    /**
     * Cached in onLayout so that onDraw does not have to query the size on each frame.
     */
    float width;
    float height;
    
    public RoundImageView(Context context) {
        this(context,null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = getWidth();
        height = getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // Clipping is skipped unless both sides exceed the radius. A 10×40 view, for example, is
        // drawn with square corners.
        if (width > round && height > round) {
            Path path = new Path();
            //右上角圆角
            path.moveTo(round, 0);
            path.lineTo(width - round, 0);
            // The corner point itself is the control point, so each quadratic curve bends from one
            // edge into the next, approximating a quarter circle.
            path.quadTo(width, 0, width, round);//<----控制点
            //右下角圆角
            path.lineTo(width, height - round);
            path.quadTo(width, height, width - round, height);//<----控制点
            //左下角圆角
            path.lineTo(round, height);
            path.quadTo(0, height, 0, height - round);//<----控制点
            //左上角圆角
            path.lineTo(0, round);
            path.quadTo(0, 0, round, 0);//<----控制点

            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }
}
