/*
 * A scroll container that stops intercepting drags that begin on the ll_build_bg child, so that
 * child keeps getting the move events; elsewhere it scrolls as usual. The down event decides and
 * stores the result, move events read it, and up or cancel reset it.
 */
package com.telroro.kanjiaestate.widget.view;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.utils.Logger;

public class HouseBuildScrollView extends NestedScrollView {
    /**
     * True only between a down inside ll_build_bg and the next up or cancel.
     */
    private boolean isResult = false;

    public HouseBuildScrollView(Context context) {
        super(context);
    }

    public HouseBuildScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int x = (int) ev.getRawX();
        int y = (int) ev.getRawY();
        View buildBgView = findViewById(R.id.ll_build_bg);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP: {
                isResult = false;
            }
            break;
            case MotionEvent.ACTION_DOWN: {
                isResult = isTouchPointInView(buildBgView, x, y);
                Logger.d("motionevent","down");
            }
            break;
            case MotionEvent.ACTION_CANCEL: {
                isResult = false;
            }
            break;
            case MotionEvent.ACTION_MOVE: {
                if (isResult) {
                    // Returning false leaves the gesture with the child instead of letting the
                    // scroll view take it over.
                    return false;
                }
            }
            break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    private boolean isTouchPointInView(View view, int x, int y) {
        if (view == null) {
            return false;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + view.getMeasuredWidth();
        int bottom = top + view.getMeasuredHeight();
        // Raw touch coordinates and getLocationOnScreen both use screen coordinates, so they
        // compare directly, and the edges count as inside: a view at y 400 that is 300 tall covers
        // y 400 to 700.
        return y >= top && y <= bottom && x >= left && x <= right;
    }
}
