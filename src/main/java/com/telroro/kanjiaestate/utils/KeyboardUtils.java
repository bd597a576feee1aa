package com.telroro.kanjiaestate.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 软键盘
 */
public class KeyboardUtils {

    /**
     * Scrolls the view up by the keyboard's height while the keyboard is shown, and back down
     * when it hides.
     */
    public static void tuneUp(final View view) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                view.getWindowVisibleDisplayFrame(rect);
                int rootHeight = view.getRootView().getHeight();
                int hidden = rootHeight - rect.bottom;
                // Less than a quarter of the screen is taken as bars, not a keyboard.
                int target = hidden > rootHeight / 4 ? hidden : 0;
                if (view.getScrollY() != target) {
                    view.scrollTo(0, target);
                }
            }
        });
    }
}
