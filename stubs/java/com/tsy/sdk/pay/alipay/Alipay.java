/** Stand-in for the tsy PaySDK Alipay: no Alipay client is there to pay with, so every payment reports a cancel (unpaid). */
package com.tsy.sdk.pay.alipay;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class Alipay {
    private final AlipayResultCallBack mCallback;

    public interface AlipayResultCallBack {
        void onSuccess();

        void onDealing();

        void onError(int error_code);

        void onCancel();
    }

    public Alipay(Context context, String params, AlipayResultCallBack callback) {
        mCallback = callback;
    }

    public void doPay() {
        if (mCallback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    mCallback.onCancel();
                }
            });
        }
    }
}
