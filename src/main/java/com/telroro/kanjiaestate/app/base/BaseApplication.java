/*
 * Keeps a static handle to the running Application and a shared thread pool for background work.
 */
package com.telroro.kanjiaestate.app.base;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * ================================================
 * 应用入口: 框架由清单中 meta-data 注册的 GlobalConfiguration 配置
 * ================================================
 */
public class BaseApplication extends com.jess.arms.base.BaseApplication {
    /**
     * 初始化等后台任务使用的线程池
     */
    public static Executor EXECUTOR = Executors.newCachedThreadPool();

    private static BaseApplication sInstance;

    public static BaseApplication getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        // Assigned before super.onCreate, so code the framework runs during start-up can already
        // call getInstance.
        sInstance = this;
        super.onCreate();
    }
}
