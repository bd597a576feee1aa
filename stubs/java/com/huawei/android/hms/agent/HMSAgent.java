/**
 * Stand-in for HMSAgent (the Huawei HMS 2.x agent normally copied into apps): init succeeds, but there is no HMS
 * core to connect to, so connect reports a failure code (on the main looper) and no token is ever issued.
 */
package com.huawei.android.hms.agent;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.huawei.android.hms.agent.common.handler.ConnectHandler;
import com.huawei.android.hms.agent.push.handler.GetTokenHandler;

public final class HMSAgent {
    private static final int NO_HMS_CORE = -1005;

    public static boolean init(Application app) {
        return app != null;
    }

    public static void connect(Activity activity, final ConnectHandler callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.onConnect(NO_HMS_CORE);
                }
            });
        }
    }

    public static final class Push {

        public static void getToken(GetTokenHandler handler) {
            if (handler != null) {
                handler.onResult(NO_HMS_CORE);
            }
        }
    }
}
