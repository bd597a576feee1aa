/*
 * Starts SMS verification-code autofill on one input field. It builds an AutoVerifyCodeConfig with
 * a code length of 4, a numeric code type, a sender prefix and a body prefix, then hands that
 * config to AutoVerifyCode along with two inner callbacks. The message callback only writes log
 * lines. The permission callback logs on success; on refusal it shows a short toast and returns
 * false.
 */
package com.telroro.kanjiaestate.utils;

import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.sms.AutoVerifyCode;
import com.telroro.kanjiaestate.sms.AutoVerifyCodeConfig;
import com.telroro.kanjiaestate.sms.callback.PermissionCallBack;
import com.telroro.kanjiaestate.sms.callback.SmsCallBack;
import com.telroro.kanjiaestate.widget.XToast;

public class VerifyCodeHelper {

    private VerifyCodeHelper() {
    }

    /**
     * The JVM initializes this holder class only on the first getInstance call, so the one
     * instance is created lazily and exactly once.
     */
    private static class SingletonHolder {
        private static final VerifyCodeHelper INSTANCE = new VerifyCodeHelper();
    }

    public static final VerifyCodeHelper getInstance() {
        return VerifyCodeHelper.SingletonHolder.INSTANCE;
    }

    public void fillVerifyCode(View view) {
        // The view must be an EditText because it is cast for into(); any other view throws
        // ClassCastException here. Its context is passed to with(), and start() is chained last,
        // after the config and both callbacks are attached.
        AutoVerifyCodeConfig config = new AutoVerifyCodeConfig.Builder()
                .codeLength(4)
                .smsCodeType(273)
                .smsSenderStart("106")
                .smsBodyStartWith("【居 理】")
                .build();
        AutoVerifyCode.getInstance()
                .with(view.getContext())
                .config(config)
                .smsCallback(new MessageCallBack())
                .permissionCallback(new PerCallBack())
                .into(((EditText) (view)))
                .start();
    }


    class MessageCallBack extends SmsCallBack {

        //获取验证码回调
        @Override
        public void onGetCode(String code) {
            Log.e("@@", "验证码为：");
        }

        @Override
        public void onGetMessage(String message) {
            Log.e("@@", "短信内容为：");
        }

        @Override
        public void onGetSender(@Nullable String sender) {
            Log.e("@@", "发送者为：" + sender);
        }
    }

    class PerCallBack implements PermissionCallBack {
        //短信权限获取成功时
        @Override
        public void onSuccess() {
            Log.e("@@", "获取短信权限成功：");
        }

        //拒绝授权
        @Override
        public boolean onFail() {
            // The toast uses the application instance rather than the view's context, so this
            // callback keeps no reference to the field it fills.
            XToast.makeText(BaseApplication.getInstance(), "拒绝获取短信权限", Toast.LENGTH_SHORT).show();
            Log.e("@@", "获取短信权限失败,返回真则重试获取权限,或者你自己手动获取了之后再返回真也行");
            return false;
        }
    }
}
