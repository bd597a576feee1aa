/** Stand-in for the tsy PaySDK WXPay: no WeChat client is installed, so every payment reports NO_OR_LOW_WX (unpaid). */
package com.tsy.sdk.pay.weixin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Unlike the library, init here registers nothing with WeChat: it ignores its Context and app id.
 * doPay ignores its parameters.
 */
public class WXPay {
    public static final int NO_OR_LOW_WX = 1;

    private static WXPay sInstance;

    public interface WXPayResultCallBack {
        void onSuccess();

        void onError(int error_code);

        void onCancel();
    }

    private WXPay() {
    }

    public static void init(Context context, String wxAppid) {
        if (sInstance == null) {
            sInstance = new WXPay();
        }
    }

    public static WXPay getInstance() {
        return sInstance;
    }

    public void doPay(String payParam, final WXPayResultCallBack callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(NO_OR_LOW_WX);
                }
            });
        }
    }
}
