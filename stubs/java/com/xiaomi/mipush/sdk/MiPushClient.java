/** Stand-in for the Xiaomi push SDK MiPushClient: there is no push host, so registration never answers. */
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {

    public static void registerPush(Context context, String appID, String appToken) {
    }
}
