/**
 * Stand-in for the ShanYan one-key login SDK OneKeyLoginManager. There is no carrier to ask for the number, so init
 * reports success (1022) but getPhoneInfo and openLoginAuth report failure (1023): the callers fall back to the SMS
 * login. Answers are posted on the main looper.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public class OneKeyLoginManager {
    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();
    private static final int CODE_INIT_OK = 1022;
    private static final int CODE_FAILED = 1023;
    private static final String UNAVAILABLE = "{\"innerCode\":0,\"innerDesc\":\"一键登录不可用\"}";

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, String appKey, final InitListener listener) {
        if (listener != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.getInitStatus(CODE_INIT_OK, "{\"innerCode\":0,\"innerDesc\":\"初始化成功\"}");
                }
            });
        }
    }

    public void getPhoneInfo(final GetPhoneInfoListener listener) {
        if (listener != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.getPhoneInfoStatus(CODE_FAILED, UNAVAILABLE);
                }
            });
        }
    }

    public void setAuthThemeConfig(ShanYanUIConfig config) {
    }

    /** The auth page cannot open: only the open listener hears, with a failure code. */
    public void openLoginAuth(boolean isFinish, final OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        if (openListener != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    openListener.getOpenLoginAuthStatus(CODE_FAILED, UNAVAILABLE);
                }
            });
        }
    }

    public void finishAuthActivity() {
    }
}
