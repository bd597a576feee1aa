/*
 * Times how long each activity stays started and reports it as an e_page_view statistics event
 * when the activity stops. It also forwards resume and pause to TeaAgent and detaches the floating
 * view on destroy. onActivityStarted records a start time per activity. onActivityStopped fills
 * the shared mTimeStart and mTimeEnd fields and then calls one of the two buryPoint methods, which
 * read those fields, so their durations are only meaningful right after onActivityStopped has set
 * them. Three one-key login activity classes, matched by full class name, go to
 * buryPointOneKeyLoginTime, and every other activity goes to buryPointPageTime.
 */
package com.telroro.kanjiaestate.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.adhoc.adhocsdk.AdhocTracker;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.FloatingUtils;
import com.telroro.kanjiaestate.utils.StringUtil;
import com.ss.android.common.applog.TeaAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * ================================================
 * 作用于Activity生命周期回调,更多请查看{@link Application.ActivityLifecycleCallbacks}
 * ================================================
 */
public class ActivityLifecycleCallbacksImpl implements Application.ActivityLifecycleCallbacks {
    private Activity mActivity;
    private long mTimeStart;
    private long mTimeEnd;
    /**
     * Start time per started activity, so overlapping activities each get their own duration: if A
     * starts at 1000 and B at 1500, stopping A at 3000 reads 1000 back and reports 2000 instead of
     * 1500.
     */
    private final Map<Activity, Long> mStartTimes = new HashMap<>();

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        mTimeStart = System.currentTimeMillis();
        mStartTimes.put(activity, mTimeStart);

    }

    @Override
    public void onActivityResumed(Activity activity) {
        TeaAgent.onResume(activity);
        mActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        TeaAgent.onPause(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        mTimeEnd = System.currentTimeMillis();
        // Removing the entry keeps stopped activities out of the map; when no entry is found, the
        // most recent start of any activity left in mTimeStart is used instead.
        Long start = mStartTimes.remove(activity);
        if (start != null) {
            mTimeStart = start;
        }

        String className = activity.getClass().getName();

        if (className.equals("com.sdk.mobile.manager.login.cucc.OauthActivity") ||
                className.equals("com.cmic.sso.sdk.activity.LoginAuthActivity") ||
                className.equals("com.chuanglan.shanyan_sdk.view.ShanYanOneKeyActivity")
        ) {
            buryPointOneKeyLoginTime();
        } else {
            buryPointPageTime(activity);
        }

    }

    /**
     * 一键登录页面停留时长埋点
     */
    public void buryPointOneKeyLoginTime() {
        String loginMode = AdhocTracker.getFlag("login_mode", "A");
        // The event is only sent when the flag is B; the default A sends nothing.
        if (!StringUtil.isEmpty(loginMode) && loginMode.equals("B")){
            Map<String,Object> property = new HashMap<>();
            property.put("view_time",(mTimeEnd - mTimeStart));
            property.put("fromPage", "p_onekey_login");
            property.put("toPage", "p_onekey_login");
            Statistics.onEvent("e_page_view",property);
        }
    }

    public void buryPointPageTime(Activity activity) {
        // Activities without the EPageView annotation produce no event, although the duration is
        // still computed.
        EPageView ePageView = activity.getClass().getAnnotation(EPageView.class);
        Map<String,Object> property = new HashMap<>();
        property.put("view_time",(mTimeEnd - mTimeStart));

        if (ePageView != null){
            String pageName = ePageView.pageName();
            property.put("fromPage",pageName);
            property.put("toPage",pageName);
            Statistics.onEvent("e_page_view",property);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        FloatingUtils.getInstance().detachView(activity);
    }
}
