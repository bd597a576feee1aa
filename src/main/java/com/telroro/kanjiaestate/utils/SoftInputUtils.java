/*
 * Watches an Activity's window for soft keyboard changes. A global layout listener on the decor
 * view recomputes the covered height on every layout pass, and it calls the caller's listener only
 * when that height differs from the previous pass. Each call to observeSoftKeyboard registers one
 * more listener.
 */
package com.telroro.kanjiaestate.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.blankj.utilcode.util.ScreenUtils;

/**
 * 获取软键盘高度
 */

public class SoftInputUtils {

    /**
     * 监听键盘的高度
     *
     * @param activity
     * @param listener
     */
    public static void observeSoftKeyboard(final Activity activity, final SoftInputUtils.OnSoftKeyboardChangeListener listener) {
        final View decorView = activity.getWindow().getDecorView();
        getNavBarHeight();

        final Rect rect = new Rect();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Starts at -1, which no computed height can equal, so the first layout pass always
            // reports, even when the height is 0.
            int previousKeyboardHeight = -1;

            @Override
            public void onGlobalLayout() {

                int displayHeight = ScreenUtils.getScreenHeight();
                // The decor height is capped at the screen height. The covered height is then this
                // value minus the bottom of the visible frame: for example 2000 - 1200 = 800
                // pixels.
                int visibleHeight = decorView.getHeight() < displayHeight ? decorView.getHeight() : displayHeight;

                decorView.getWindowVisibleDisplayFrame(rect);
                int keyboardHeight = visibleHeight - rect.bottom;

                if (keyboardHeight < 0) {
                    keyboardHeight = 0;
                }

                boolean isChanged = previousKeyboardHeight != keyboardHeight;//判断键盘高度是否变化

                if (isChanged) {
                    // Heights of 100 pixels or less still trigger a callback when they change, but
                    // they are reported as not visible. For example, a value of 60 gives (60,
                    // false).
                    if (keyboardHeight > 100) {
                        listener.onSoftKeyBoardChange(keyboardHeight, true);
                    } else {
                        listener.onSoftKeyBoardChange(keyboardHeight, false);
                    }
                }
                previousKeyboardHeight=keyboardHeight;
            }


        });
    }

    private static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int height = resources.getDimensionPixelSize(resourceId);

        return height;
    }

    private static int getNavBarHeight() {
        Resources resources = Resources.getSystem();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        //获取NavigationBar的高度
        int height = 0;
        // If the system has no such dimen, getIdentifier returns 0, and the method returns 0
        // instead of looking up the size.
        if (resourceId != 0) {
            height = resources.getDimensionPixelSize(resourceId);
        }
        return height;
    }

    //软键盘打开关闭监听接口
    public interface OnSoftKeyboardChangeListener {
        void onSoftKeyBoardChange(int softKeybardHeight, boolean visible);
    }
}
