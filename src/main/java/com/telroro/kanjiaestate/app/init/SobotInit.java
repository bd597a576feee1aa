package com.telroro.kanjiaestate.app.init;

import android.app.Application;
import android.support.annotation.NonNull;

import com.blankj.utilcode.util.ProcessUtils;
import com.sobot.chat.SobotApi;
import com.telroro.kanjiaestate.manager.LoginManager;

/**
 * 智齿客服初始化
 *
 */
public class SobotInit implements IAppInit {

    private static final String SOBOT_APP_KEY = "YOUR_SOBOT_APP_KEY";

    @Override
    public void init(@NonNull Application application) {
        // Only the main process sets up the chat SDK. The logged-in user id becomes the partner
        // id; before login it is empty.
        if (ProcessUtils.isMainProcess()) {
            SobotApi.initSobotSDK(application, SOBOT_APP_KEY,
                    LoginManager.isLogin() ? LoginManager.getUserInfo().user_id : "");
        }
    }
}
