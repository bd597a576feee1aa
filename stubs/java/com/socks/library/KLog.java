/** Stand-in for KLog (zhaokaiqiang): logs through android.util.Log. */
package com.socks.library;

import android.util.Log;

public final class KLog {

    public static void i(String tag, Object msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
