/*
 * One startup step that configures a library or service against the given Application.
 */
package com.telroro.kanjiaestate.app.init;

import android.app.Application;
import android.support.annotation.NonNull;

/**
 * @desc 初始化
 */

public interface IAppInit {
    void init(@NonNull Application application);
}
