/*
 * Installs Tinker through Bugly Beta and enables hotfix, automatic patch download and application,
 * and the prompt asking the user to restart.
 */
package com.telroro.kanjiaestate.app.init;

import android.app.Application;
import android.support.annotation.NonNull;

import com.tencent.bugly.beta.Beta;

/**
 * 热更新初始化
 *
 *
 */

public class HotFixInit implements IAppInit {
    @Override
    public void init(@NonNull Application application) {
        Beta.installTinker();
        Beta.enableHotfix = true;
        Beta.canAutoDownloadPatch = true;
        Beta.canNotifyUserRestart = true;
        Beta.canAutoPatch = true;

    }
}
