/*
 * Registers with Xiaomi push using the app id and key read from the manifest meta-data. On
 * registration it stores the id under xiaomi_regid and sets it as the xmId profile property in
 * Sensors Analytics.
 */
package com.telroro.kanjiaestate.push.target.xiaomi;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.MetaDataUtils;
import com.blankj.utilcode.util.ProcessUtils;
import com.telroro.kanjiaestate.push.target.BasePushTargetInit;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.xiaomi.mipush.sdk.MiPushClient;

import org.json.JSONObject;

/**
 * 小米推送初始化
 *
 */

public class XiaomiPushInit extends BasePushTargetInit {
    public XiaomiPushInit(Application application) {
        super(application);
        String xiaomiAppId = MetaDataUtils.getMetaDataInApp("XMPUSH_APPID");
        String xiaomiAppKey = MetaDataUtils.getMetaDataInApp("XMPUSH_APPKEY");
        //去掉 meta-data 值中的 "xiaomi_" 前缀
        if (!TextUtils.isEmpty(xiaomiAppId)) {
            // Every "xiaomi_" occurrence is removed, so a meta-data value "xiaomi_12345" becomes
            // "12345"; an empty or missing value is passed on unchanged.
            xiaomiAppId = xiaomiAppId.replace("xiaomi_","");
        }
        if (!TextUtils.isEmpty(xiaomiAppKey)) {
            xiaomiAppKey = xiaomiAppKey.replace("xiaomi_","");
        }
        // Registration happens only in the main process, so other app processes that create this
        // object do not register again.
        if (ProcessUtils.isMainProcess()) {
            MiPushClient.registerPush(application, xiaomiAppId, xiaomiAppKey);
        }
    }

    @Override
    public void setRegister(Context context, String regId) {
        super.setRegister(context, regId);
        //存储的regId
        SPUtils.put(context,"xiaomi_regid",regId);
        try {
            JSONObject properties = new JSONObject();
            properties.put("xmId", regId);
            SensorsDataAPI.sharedInstance(context).profileSet(properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
