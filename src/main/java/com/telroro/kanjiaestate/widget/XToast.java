/*
 * Static toast helper that keeps the last created Toast in one shared field and cancels it before
 * making another, so quick messages replace each other instead of queueing. The show methods
 * return early on a null context and build on makeText. showShorter also schedules its own cancel
 * on the main thread.
 */
package com.telroro.kanjiaestate.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

/**
 * 全局提示：同一时刻只保留一个Toast，新提示替换旧提示
 */
public class XToast {

    /**
     * Shared by all callers and replaced on every makeText call.
     */
    private static Toast sToast;

    public static Toast makeText(Context context, CharSequence text, int duration) {
        if (sToast != null) {
            sToast.cancel();
        }
        // The application context is used so the stored toast does not keep an activity
        // referenced.
        sToast = Toast.makeText(context.getApplicationContext(), text, duration);
        return sToast;
    }

    /**
     * 居中显示的提示，success为true时为成功提示
     */
    public static Toast makeDialogText(Context context, String text, boolean success) {
        Toast toast = makeText(context, text, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        return toast;
    }

    public static void showShort(Context context, CharSequence text) {
        if (context == null || text == null) {
            return;
        }
        makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showShort(Context context, int resId) {
        if (context == null) {
            return;
        }
        showShort(context, context.getString(resId));
    }

    /**
     * 显示duration毫秒后取消
     */
    public static void showShorter(Context context, int resId, long duration) {
        if (context == null) {
            return;
        }
        final Toast toast = makeText(context, context.getString(resId), Toast.LENGTH_SHORT);
        toast.show();
        // Runs on the main looper after duration milliseconds, which ends the display early when
        // duration is shorter than the toast's own short length.
        new Handler(Looper.getMainLooper()).postDelayed(toast::cancel, duration);
    }
}
