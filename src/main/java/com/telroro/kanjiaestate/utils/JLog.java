package com.telroro.kanjiaestate.utils;

import android.util.Log;

/**
 * 日志, written only in debug builds.
 */
public class JLog {

    public static void e(String tag, Throwable throwable) {
        if (Constants.isDebug) {
            Log.e(tag, throwable == null ? "" : throwable.getMessage(), throwable);
        }
    }
}
