/*
 * Hosts a marker layer that can be larger than the view and pans it by dragging, with scrollTo
 * clamping the offset to the layer's size. Each marker sits at a pixel point shifted by fractions
 * of its own size, through MarkerParams that MarkerLayout.onLayout reads. The gesture detector
 * sees events first through onInterceptTouchEvent: a down stays with the markers, and once a drag
 * starts TileView takes the gesture.
 */
package com.telroro.kanjiaestate.widget.tile;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 楼栋图控件：在图上按坐标放置标注，标注的锚点按自身宽高的比例偏移；手指拖动在图的宽高内平移
 */
public class TileView extends FrameLayout {

    private final MarkerLayout mMarkerLayout;
    private float mAnchorX = -0.5f;
    private float mAnchorY = -1f;
    private final GestureDetector mGestureDetector;
    private int mDownScrollX;
    private int mDownScrollY;

    public TileView(Context context) {
        this(context, null);
    }

    public TileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMarkerLayout = new MarkerLayout(context);
        addView(mMarkerLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // The scroll offset at touch-down is the base that every later onScroll measures
                // from.
                mDownScrollX = getScrollX();
                mDownScrollY = getScrollY();
                // 页面滚动、翻页不在图动之前抢走这次拖动
                getParent().requestDisallowInterceptTouchEvent(true);
                // Returning false leaves the detector's result false for the down, so
                // onInterceptTouchEvent lets the down go on to the markers and taps still reach
                // them.
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                int x = getScrollX();
                int y = getScrollY();
                // 按手指离按下处的距离平移，图跟着手指走
                scrollTo(mDownScrollX + Math.round(e1.getX() - e2.getX()), mDownScrollY + Math.round(e1.getY() - e2.getY()));
                // 图动了，这次拖动留给图；图到边不动时交还页面滚动、翻页
                getParent().requestDisallowInterceptTouchEvent(x != getScrollX() || y != getScrollY());
                // Returning true makes onInterceptTouchEvent take the gesture away from the
                // markers from this point on.
                return true;
            }
        });
        // With long press on, a finger held still would stop onScroll from firing for the rest of
        // the gesture.
        mGestureDetector.setIsLongpressEnabled(false);
    }

    /**
     * 拖动时拦截，点击仍交给标注层
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mGestureDetector.onTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Claiming a down that no marker took keeps the following moves coming here.
        return mGestureDetector.onTouchEvent(event) || event.getActionMasked() == MotionEvent.ACTION_DOWN;
    }

    /**
     * 滚动不超出图的宽高（标注层的大小），框里不留图外的空白
     */
    @Override
    public void scrollTo(int x, int y) {
        // The layer's layout params must hold pixel sizes; MATCH_PARENT is -1, so with it every
        // target clamps to 0.
        ViewGroup.LayoutParams size = mMarkerLayout.getLayoutParams();
        // Example: a layer 2000 wide in a 1080 view allows 0 to 920, so 1000 becomes 920 and -50
        // becomes 0. A layer narrower than the view stays at 0.
        super.scrollTo(Math.max(0, Math.min(x, size.width - getWidth())), Math.max(0, Math.min(y, size.height - getHeight())));
    }

    /**
     * 默认锚点，x、y为标注宽高的倍数（如-0.5f, -1f表示底部中点对准坐标）
     */
    public void setMarkerAnchorPoints(float anchorX, float anchorY) {
        mAnchorX = anchorX;
        mAnchorY = anchorY;
    }

    /**
     * 在(x, y)像素坐标处添加标注，anchorX/anchorY为空时使用默认锚点
     */
    public View addMarker(View view, double x, double y, Float anchorX, Float anchorY) {
        // Coordinates are truncated to int, and null anchors take the defaults now, so later
        // setMarkerAnchorPoints calls leave existing markers alone.
        MarkerLayout.MarkerParams params = new MarkerLayout.MarkerParams((int) x, (int) y,
                anchorX == null ? mAnchorX : anchorX, anchorY == null ? mAnchorY : anchorY);
        mMarkerLayout.addView(view, params);
        return view;
    }

    public MarkerLayout getMarkerLayout() {
        return mMarkerLayout;
    }

    /**
     * 按MarkerParams摆放标注的容器
     */
    public static class MarkerLayout extends FrameLayout {

        public MarkerLayout(Context context) {
            super(context);
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE || !(child.getLayoutParams() instanceof MarkerParams)) {
                    continue;
                }
                MarkerParams p = (MarkerParams) child.getLayoutParams();
                int w = child.getMeasuredWidth();
                int h = child.getMeasuredHeight();
                // Example: a 100 by 40 marker at (300, 200) with anchors -0.5 and -1 gets left 250
                // and top 160, which puts its bottom centre on the point.
                int l = p.x + (int) (w * p.anchorX);
                int t = p.y + (int) (h * p.anchorY);
                child.layout(l, t, l + w, t + h);
            }
        }

        public static class MarkerParams extends FrameLayout.LayoutParams {
            final int x;
            final int y;
            final float anchorX;
            final float anchorY;

            MarkerParams(int x, int y, float anchorX, float anchorY) {
                super(WRAP_CONTENT, WRAP_CONTENT);
                this.x = x;
                this.y = y;
                this.anchorX = anchorX;
                this.anchorY = anchorY;
            }
        }
    }
}
