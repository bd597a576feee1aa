/*
 * Builds the device registration request body by reading device and app state at construction
 * time. Field initializers fill in the model, screen size, OS release, app version and channel.
 * The constructor then adds identifiers from the phone, the analytics SDK and saved preferences.
 * There are no setters, so every value reflects the moment the object was created.
 */
package com.telroro.kanjiaestate.home.model.entity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.utils.DeviceUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.google.gson.annotations.SerializedName;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.util.SensorsDataUtils;

public class RegisterDeviceRequest {
    @SerializedName("type")
    private int type = 1;
    /**
     * Joins model, width, height and OS release as model#width*height#release. For example, a 1080
     * by 1920 screen on release 9 gives model#1080*1920#9.
     */
    @SerializedName("agent")
    private String agent = String.format("%s#%s*%s#%s", Build.MODEL,
            ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight(), Build.VERSION.RELEASE);
    @SerializedName("version")
    private String version = Build.VERSION.RELEASE;
    @SerializedName("imei")
    private String imei;
    @SerializedName("app_id")
    private String appId = "101";
    @SerializedName("app_mjb_id")
    private String appMjbId = "101003";
    @SerializedName("app_version")
    private String appVersion = AppUtils.getAppVersionName();
    @SerializedName("agency")
    private String agency = DeviceUtils.getChannelName(BaseApplication.getInstance());
    @SerializedName("wlan_mac")
    private String mac;
    @SerializedName("device_id")
    private String deviceId;
    @SerializedName("android_id")
    private String androidId;
    @SerializedName("unique_id")
    private String uniqueId;
    @SerializedName("sensors_distinct_id")
    private String sensorsDistinctId;
    @SerializedName("jpush_regid")
    private String jpushRegId;

    /**
     * The permission lint warning is suppressed because getDeviceId is only reached after
     * checkPermission confirms READ_PHONE_STATE; without that permission, deviceId is the string
     * -1.
     */
    @SuppressLint("MissingPermission")
    public RegisterDeviceRequest() {
        imei = SensorsDataUtils.getIMEI(BaseApplication.getInstance());
        deviceId = checkPermission(BaseApplication.getInstance()) ? PhoneUtils.getDeviceId() : "-1";
        mac = com.blankj.utilcode.util.DeviceUtils.getMacAddress();
        sensorsDistinctId = SensorsDataAPI.sharedInstance().getAnonymousId();
        // Reads the push registration id and the unique id saved earlier in preferences, falling
        // back to an empty string. The cast assumes a String was stored under each key.
        jpushRegId = (String) SPUtils.get("jpush_regid", "");
        androidId = com.blankj.utilcode.util.DeviceUtils.getAndroidID();
        uniqueId = (String) SPUtils.get(BaseApplication.getInstance(), "unique_id", "");
    }

    /**
     * Returns true only when READ_PHONE_STATE is granted at runtime.
     */
    private boolean checkPermission(Context mContext) {
        int permission = ContextCompat.checkSelfPermission(
                mContext, Manifest.permission.READ_PHONE_STATE);
        return permission == PackageManager.PERMISSION_GRANTED;
    }
}
