/*
 * Abstract callback whose three hooks have empty default bodies, so a subclass overrides only the
 * sender, matched code or raw message events it needs.
 */
package com.telroro.kanjiaestate.sms.callback;

import android.support.annotation.Nullable;

public abstract class SmsCallBack {

    /**
     * 从接收短信中读取到的发送方号码
     *
     * @param mSender 发送方号码，可能为空
     */
    public void onGetSender(@Nullable String mSender) {
    }

    /**
     * 从接收短信中读取到的匹配验证码
     */
    public void onGetCode(String mCode) {
    }

    /**
     * 收到的短信内容
     */
    public void onGetMessage(String message) {

    }

}
