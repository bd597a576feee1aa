/*
 * Runs the app's startup initializers when the framework calls onCreate with the Application,
 * while attachBaseContext and onTerminate do nothing. It only takes effect once a ConfigModule
 * registers it, which GlobalConfiguration.injectAppLifecycle does.
 */
package com.telroro.kanjiaestate.app;

import android.app.Application;
import android.content.Context;

import com.telroro.kanjiaestate.app.init.ABTestInit;
import com.telroro.kanjiaestate.app.init.BaiduInit;
import com.telroro.kanjiaestate.app.init.BuglyInit;
import com.telroro.kanjiaestate.app.init.CrashHandlerInit;
import com.telroro.kanjiaestate.app.init.FragmentationInit;
import com.telroro.kanjiaestate.app.init.HotFixInit;
import com.telroro.kanjiaestate.app.init.IAppInit;
import com.telroro.kanjiaestate.app.init.LeakCanaryInit;
import com.telroro.kanjiaestate.app.init.ShanYanInit;
import com.telroro.kanjiaestate.app.init.ShareInit;
import com.telroro.kanjiaestate.app.init.SobotInit;
import com.telroro.kanjiaestate.app.init.StatisticInit;
import com.telroro.kanjiaestate.app.init.TeaAgentInit;
import com.telroro.kanjiaestate.app.init.ThirdUtilsInit;
import com.jess.arms.base.delegate.AppLifecycles;

import java.util.ArrayList;
import java.util.List;

/**
 * ================================================
 * 默认提供的{@link AppLifecycles} 不会对当前项目生效, 需要实现 {@link com.jess.arms.integration.ConfigModule}, 并通过 {@link com.jess.arms.integration.ConfigModule#injectAppLifecycle(Context, List)}
 * 将当前的实现类注册到框架中
 * ================================================
 */
public class AppLifecyclesImpl implements AppLifecycles {
    @Override
    public void attachBaseContext(Context base) {

    }

    @Override
    public void onCreate(Application application) {
        //初始化任务
        List<IAppInit>initList = new ArrayList<IAppInit>(){{
            add(new ABTestInit());
            add(new BaiduInit());
            add(new CrashHandlerInit());
            add(new BuglyInit());
            add(new FragmentationInit());
            add(new HotFixInit());
            add(new LeakCanaryInit());
            add(new ShareInit());
            add(new SobotInit());
            add(new StatisticInit());
            add(new TeaAgentInit());
            add(new ThirdUtilsInit());
            add(new ShanYanInit());
        }};
        // The tasks run one after another on the calling thread; an exception thrown by one leaves
        // the loop, so the tasks after it would not run.
        for (IAppInit init : initList) {
            init.init(application);
        }
    }

    @Override
    public void onTerminate(Application application) {

    }
}
