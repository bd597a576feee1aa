/*
 * Starts the Huawei agent, connects it through the activity and asks for a push token, which
 * arrives later through onToken callbacks. If the agent fails to start, init is run again after a
 * one-second delay, up to a fixed number of times.
 */
package com.telroro.kanjiaestate.push.target.huawei;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.telroro.kanjiaestate.push.target.BasePushTargetInit;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.huawei.android.hms.agent.HMSAgent;
import com.huawei.android.hms.agent.common.handler.ConnectHandler;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

/**
 * 初始化华为
 *
 */

public class HuaweiInit extends BasePushTargetInit {
    private int mCount = 0;
    //初始化失败后的重试，最多 MAX_RETRY_COUNT 次
    private Runnable mRunnable = () -> {
        if (mCount < MAX_RETRY_COUNT) {
            init();
        }
        mCount++;
    };
    private Activity mActivity;
    private Handler mHandler;

    public HuaweiInit(Activity activity) {
        super(activity.getApplication());
        mActivity = activity;
        init();
    }

    private void init() {
        if (HMSAgent.init(mApplication)) {
            connect();
        } else {
            retry();
        }
    }

    private void connect() {
        if (mActivity != null) {
            HMSAgent.connect(mActivity, new ConnectHandler() {
                @Override
                public void onConnect(int rst) {
                    // A result of 0 counts as connected; any other code skips the token request.
                    if (rst == 0) {
                        HMSAgent.Push.getToken(null);
                    }
                }
            });
        }
    }

    private void retry() {
        // Created lazily on the first failure, so it binds to the looper of the thread that built
        // this object.
        if (mHandler == null) {
            mHandler = new Handler();
        }
        mHandler.postDelayed(mRunnable, 1000);
    }

    @Override
    public void setRegister(Context context, String regId) {
        super.setRegister(context, regId);
        //存储的regId
        SPUtils.put(context,"huawei_regid",regId);
        try {
            JSONObject properties = new JSONObject();
            properties.put("hwId", regId);
            SensorsDataAPI.sharedInstance(context).profileSet(properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
