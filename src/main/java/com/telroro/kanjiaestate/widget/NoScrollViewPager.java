package com.telroro.kanjiaestate.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * 无滑动viewpage,并根据page页面自适应高度
 */
public class NoScrollViewPager extends ViewPager {

    private boolean mIsCanScroll = true;//是否可以滑动，默认可以滑动
    //存放page的高度
    private Map<Integer, Integer> mPageHeights = new HashMap<>();

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * viewpager是否允许滑动
     * @param isCanScroll
     */
    public void setCanScroll(boolean isCanScroll) {
        mIsCanScroll = isCanScroll;
    }

    @Override
    public void setCurrentItem(int index) {
        // The one-argument form always jumps without animation and then resizes the pager to the
        // new page's cached height. The two-argument form does not resize.
        super.setCurrentItem(index, false);

        resetHeight(index);
    }

    @Override
    public void setCurrentItem(int index, boolean isSmoothScroll) {
        super.setCurrentItem(index, isSmoothScroll);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Each child is measured with an unspecified height so it reports its natural height,
            // which is cached under its page position (children are not kept in page order).
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int pageHeight = child.getMeasuredHeight();
            mPageHeights.put(pageOf(child), pageHeight);
        }

        int mode = MeasureSpec.EXACTLY;
        // The pager height is forced to exactly the cached height of the current item; if that
        // page is not cached, the height is 0.
        int currentPage = getCurrentItem();
        int specHeight = mPageHeights.containsKey(currentPage) ? mPageHeights.get(currentPage) : 0;
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(specHeight, mode);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With scrolling off, touches are neither intercepted nor consumed. Children still receive
        // them, but swipes never change the page.
        if (mIsCanScroll) {
            return super.onInterceptTouchEvent(ev);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mIsCanScroll) {
            return super.onTouchEvent(ev);
        }
        return false;
    }

    /**
     * The page position ViewPager keeps in the child's layout params, a field it does not expose.
     */
    private static int pageOf(View child) {
        try {
            Field field = ViewPager.LayoutParams.class.getDeclaredField("position");
            field.setAccessible(true);
            return field.getInt(child.getLayoutParams());
        } catch (Exception e) {
            return -1;
        }
    }

    private void resetHeight(int page) {
        MarginLayoutParams layoutParams = (MarginLayoutParams) getLayoutParams();
        // Params change only when this page's height is cached. Otherwise the next onMeasure
        // applies it.
        if (mPageHeights.containsKey(page)) {
            if (layoutParams == null) {
                layoutParams = new MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mPageHeights.get(page));
            } else {
                layoutParams.height = mPageHeights.get(page);
            }
            setLayoutParams(layoutParams);
        }
    }
}
