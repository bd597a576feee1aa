/*
 * Starts the ShanYan one-key login SDK, only in the main process, with a key and value from string
 * resources. Its init callback logs the status code and result; when no user is logged in, it then
 * requests phone info and logs that status too, so the phone lookup runs only after init reports
 * back.
 */
package com.telroro.kanjiaestate.app.init;

import android.app.Application;
import android.support.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ProcessUtils;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.manager.LoginManager;

/**
 * 一键登录初始化
 *
 */
public class ShanYanInit implements IAppInit {
    @Override
    public void init(@NonNull Application application) {
        // Other processes skip the SDK entirely, so init does nothing there.
        if (ProcessUtils.isMainProcess()) {
            OneKeyLoginManager.getInstance().init(
                    BaseApplication.getInstance(),
                    application.getResources().getString(R.string.shan_yan_key),
                    application.getResources().getString(R.string.shan_yan_value),
                    new InitListener() {
                        @Override
                        public void getInitStatus(int code, String result) {

                            LogUtils.e("OneKeyLoginManager", "getInitStatus: code == " + code);
                            LogUtils.e("OneKeyLoginManager", "getInitStatus: result == " + result);

                            // Checked inside the callback, so the login state is read when init
                            // finishes, not when init is called.
                            if (!LoginManager.isLogin()) {
                                OneKeyLoginManager.getInstance().getPhoneInfo(new GetPhoneInfoListener() {
                                    // code and result here shadow the init callback's parameters
                                    // of the same names.
                                    @Override
                                    public void getPhoneInfoStatus(int code, String result) {
                                        LogUtils.e("OneKeyLoginManager", "getPhoneInfoStatus: code == " + code);
                                        LogUtils.e("OneKeyLoginManager", "getPhoneInfoStatus: result == " + result);
                                    }
                                });
                            }
                        }
                    });
        }
    }
}
