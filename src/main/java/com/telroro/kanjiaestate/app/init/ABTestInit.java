/*
 * Sets up the AdHoc A/B testing tracker off the calling thread: a Runnable on
 * BaseApplication.EXECUTOR builds an AdhocConfig from the application context and the app key
 * string resource, with debug assist off, then passes it to AdhocTracker.init.
 */
package com.telroro.kanjiaestate.app.init;

import android.app.Application;
import android.support.annotation.NonNull;

import com.adhoc.adhocsdk.AdhocTracker;
import com.adhoc.config.AdhocConfig;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.jess.arms.utils.ArmsUtils;

/**
 * AD HOC测试 客户端A/B测试模块
 */
public class ABTestInit implements IAppInit {

    @Override
    public void init(@NonNull final Application application) {
        // Because the work is queued, init returns before the tracker is configured.
        BaseApplication.EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                //创建AdhocConfig
                AdhocConfig config = new AdhocConfig.Builder()
                        //设置AdhocTracker上下文类型（context）
                        .context(application)
                        //设置AdhocTracker应用ID（appkey）
                        .appKey(ArmsUtils.getString(application, R.string.adhoc_appkey))
                        .enableDebugAssist(false)//非调试模式
                        .build();

                //设置AdhocConfig
                AdhocTracker.init(config);
            }
        });
    }
}
