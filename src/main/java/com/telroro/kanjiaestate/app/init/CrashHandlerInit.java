/*
 * Installs a restart-once crash policy: the first uncaught exception stores a crash count of 1 in
 * SPUtils, relaunches SplashActivity in a fresh task and exits, while a crash that finds the count
 * already 1 just exits. A delayed task clears the count 30 seconds after init, so a crash within
 * 30 seconds of a restart exits instead of restarting again.
 */
package com.telroro.kanjiaestate.app.init;

import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.NonNull;

import com.telroro.kanjiaestate.home.view.activity.SplashActivity;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.utils.WatchDogKiller;

/**
 * 捕获crash
 *
 */

public class CrashHandlerInit implements IAppInit {
    /**
     * CRASH时间间隔
     */
    private static final int CRASH_INTERNAL = 30 * 1000;

    @Override
    public void init(@NonNull final Application application) {

        if ("oppo".equalsIgnoreCase(Build.BRAND)) {
            // 关闭oppo的crash看门狗
            WatchDogKiller.stopWatchDog();
        }

        // 间隔时间后重置崩溃次数
        final Handler handler = new Handler();
        // new Handler() binds to the calling thread's Looper, so init must run on a thread that
        // has one.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                SPUtils.setCrashTimes(0);
            }
        }, CRASH_INTERNAL);

        //捕获未处理的异常
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable ex) {
                if (SPUtils.getCrashTimes() == 1) {
                    //关闭程序
                    System.exit(1);
                } else {
                    SPUtils.setCrashTimes(1);
                    // 重新启动应用
                    Intent intent = new Intent(application, SplashActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    application.startActivity(intent);
                    System.exit(1);
                }
            }
        });
    }
}
