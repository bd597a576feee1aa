/** Stand-in for the JPush SDK JPushInterface: there is no push host, so nothing registers and no message arrives. */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }
}
