package com.telroro.kanjiaestate.app.init;

import android.app.Application;
import android.support.annotation.NonNull;

import com.jess.arms.utils.ArmsUtils;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;

/**
 * leakCanary 内存泄漏检测模块
 *
 */

public class LeakCanaryInit implements IAppInit {
    /**
     * LeakCanary.install is never called here. Other code gets the disabled watcher under
     * RefWatcher's simple class name.
     */
    @Override
    public void init(@NonNull final Application application) {
        if (LeakCanary.isInAnalyzerProcess(application)) {
            // This process is dedicated to LeakCanary for heap analysis.
            // You should not init your app in this process.
            return;
        }

        // 保存禁用的RefWatcher到extras中，供其他地方获取
        ArmsUtils.obtainAppComponentFromContext(application).extras().put(
                RefWatcher.class.getSimpleName(),
                RefWatcher.DISABLED);
    }
}
