/*
 * Paints a blue pill-shaped body with a downward triangle beneath it, then the white text on top.
 * The constructor reserves the triangle's height in the bottom padding so the text stays inside
 * the body.
 */
package com.telroro.kanjiaestate.widget.textview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 地图标注气泡：圆角矩形加底部小三角，背景色取文字颜色以外的主题蓝
 */
public class BubbleTextView extends AppCompatTextView {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final RectF mRect = new RectF();
    private final float mArrowHeight;

    public BubbleTextView(Context context) {
        this(context, null);
    }

    public BubbleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mArrowHeight = 6 * density;
        mPaint.setColor(0xFF3E7BFA);
        int padding = (int) (8 * density);
        // At density 2 this is 16 px left and right, 8 px top, and 8 + 12 = 20 px bottom.
        setPadding(padding, padding / 2, padding, (int) (padding / 2 + mArrowHeight));
        setTextColor(0xFFFFFFFF);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight() - mArrowHeight;
        // Using half the body height as the radius gives fully round ends.
        float r = h / 2;
        mRect.set(0, 0, w, h);
        canvas.drawRoundRect(mRect, r, r, mPaint);
        mPath.reset();
        // The triangle's base is twice the arrow height wide and centred, with its tip on the
        // view's bottom edge.
        mPath.moveTo(w / 2 - mArrowHeight, h);
        mPath.lineTo(w / 2, getHeight());
        mPath.lineTo(w / 2 + mArrowHeight, h);
        mPath.close();
        canvas.drawPath(mPath, mPaint);
        super.onDraw(canvas);
    }
}
