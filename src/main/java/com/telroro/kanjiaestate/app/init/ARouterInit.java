/*
 * Startup step that initializes the ARouter routing library with the application, synchronously on
 * the calling thread.
 */
package com.telroro.kanjiaestate.app.init;

import android.app.Application;
import android.support.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 路由初始化
 *
 */

public class ARouterInit implements IAppInit {
    @Override
    public void init(@NonNull Application application) {
        ARouter.init(application);
    }
}
