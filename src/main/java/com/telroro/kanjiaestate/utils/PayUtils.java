package com.telroro.kanjiaestate.utils;

import android.content.Context;

import com.tsy.sdk.pay.alipay.Alipay;
import com.tsy.sdk.pay.weixin.WXPay;

public class PayUtils {
    /**
     * 微信支付
     * @param mContext 上下文
     * @param tn 后台生成的订单
     * **/
    public static void doWXPay(Context mContext, String tn, WXPay.WXPayResultCallBack callBack) {
        // WXPay is initialized again on every call, before paying.
        WXPay.init(mContext, "YOUR_WX_APP_ID");
        WXPay.getInstance().doPay(tn, callBack);
    }

    /**
     * 支付宝支付
     * @param mContext 上下文
     * @param tn 后台生成的订单
     * **/
    public static void doAlipay(Context mContext, String tn, Alipay.AlipayResultCallBack callBack) {
        // tn goes to the SDK unchanged as the order string, and the result arrives through
        // callBack.
        Alipay alipay = new Alipay(mContext, tn, callBack);
        alipay.doPay();
    }
}
