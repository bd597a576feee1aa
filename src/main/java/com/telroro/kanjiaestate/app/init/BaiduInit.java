/*
 * Startup step that initializes the Baidu map SDK with the application, synchronously on the
 * calling thread.
 */
package com.telroro.kanjiaestate.app.init;

import android.app.Application;
import android.support.annotation.NonNull;

import com.baidu.mapapi.SDKInitializer;

/**
 * baidu地图初始化
 *
 */

public class BaiduInit implements IAppInit {
    @Override
    public void init(@NonNull Application application) {
        SDKInitializer.initialize(application);
    }
}
