/*
 * Starts JPush with logging off when built. On registration it stores the id under jpush_regid,
 * where the JPush receiver reads it, and records it as the jgId profile property in Sensors
 * Analytics.
 */
package com.telroro.kanjiaestate.push.target.jpush;

import android.app.Application;
import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.telroro.kanjiaestate.push.target.BasePushTargetInit;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

/**
 * 初始化极光推送
 *
 */

public class JPushInit extends BasePushTargetInit {
    public JPushInit(Application application) {
        super(application);

        JPushInterface.setDebugMode(false); 	// 关闭日志
        JPushInterface.init(application);
    }

    @Override
    public void setRegister(Context context, String regId) {
        super.setRegister(context, regId);
        //存储的regId
        SPUtils.put(context,"jpush_regid",regId);
        // A failure to build or send the profile is only printed, so the id stored above stays in
        // place.
        try {
            JSONObject properties = new JSONObject();
            properties.put("jgId", regId);
            SensorsDataAPI.sharedInstance(context).profileSet(properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
