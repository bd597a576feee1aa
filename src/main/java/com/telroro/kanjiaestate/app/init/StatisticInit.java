/*
 * Configures the SensorsDataAPI analytics singleton at startup. It creates the singleton with the
 * server URL from resources and turns fragment view tracking on. It then registers super
 * properties describing the user, device, network, screen, location and app build, sets a 5-second
 * flush interval, and enables four auto-tracked event types. The three-argument sharedInstance
 * call must run before the other sharedInstance calls here and in refreshSuperProperties.
 * refreshSuperProperties later re-registers the city, user, visitor and unique-id keys with their
 * current stored values.
 */
package com.telroro.kanjiaestate.app.init;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.utils.LocationHelper;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.utils.StringUtil;
import com.jess.arms.utils.ArmsUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.util.SensorsDataUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class StatisticInit implements IAppInit {

    @Override
    public void init(@NonNull Application application) {
        String sa_SERVER_URL = application.getResources().getString(R.string.SA_SERVER_URL);
        application.getResources().getString(R.string.SA_CONFIGURE_URL);

        // Creates the shared instance; the sharedInstance calls after this line depend on it
        // already existing.
        SensorsDataAPI.sharedInstance(application, sa_SERVER_URL, SensorsDataAPI.DebugMode.DEBUG_OFF);
        // A failure to enable fragment view tracking is printed and swallowed, so property
        // registration and auto-track setup still run.
        try {
            SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A JSONException from any put skips registerSuperProperties entirely, so no property is
        // registered, while the flush interval and auto-track below still apply.
        try {
            JSONObject properties = new JSONObject();
            // Stored city id, falling back to "2" when nothing is stored.
            properties.put("select_city", SPUtils.get(SPUtils.CITY_ID, "2"));
            properties.put("device_type", "3");
            properties.put("product_id", "101003");
            properties.put("app_id", "101");

            properties.put("visitor_id", SPUtils.get(SPUtils.INSTALL_ID, ""));
            // Logged-in users send their user id converted to an Integer; visitors send -1.
            properties.put("julive_id", LoginManager.isLogin() ? Integer.valueOf(LoginManager.getUserInfo().user_id) : -1);

            properties.put("telroro_imei", SensorsDataUtils.getIMEI(application));
            properties.put("telroro_unique_id", SPUtils.get(application, "unique_id", ""));
            // The device id is read only when READ_PHONE_STATE is granted; otherwise "-1" is sent.
            properties.put("telroro_device_id", checkPermission(application) ?
                    PhoneUtils.getDeviceId() : "-1");

            properties.put("telroro_android_id", DeviceUtils.getAndroidID());

            // wifi_name is looked up only while Wi-Fi is connected and is "-1" otherwise; is_wifi
            // is sent as 1 or 0.
            properties.put("is_wifi", NetworkUtils.isWifiConnected() ? 1 : 0);
            properties.put("wifi_name", NetworkUtils.isWifiConnected() ? StringUtil.getWifiName() : "-1");
            properties.put("carrier", StringUtil.getCarrierName());
            properties.put("network_type", StringUtil.getNetworkType());

            properties.put("os", "Android");
            properties.put("os_version", Build.VERSION.RELEASE);
            properties.put("model", Build.MODEL);
            properties.put("manufacturer", Build.MANUFACTURER);

            properties.put("pixel_width", ScreenUtils.getScreenWidth());
            properties.put("pixel_height", ScreenUtils.getScreenHeight());

            // Coordinates are copied into the JSON once, so later location updates are not
            // reflected; refreshSuperProperties does not resend them.
            properties.put("lat", LocationHelper.latitude);
            properties.put("lng", LocationHelper.longitude);

            properties.put("app_version", AppUtils.getAppVersionName());
            properties.put("app_version_build", ArmsUtils.getString(application, R.string.release_time));

            properties.put("electricity_remain", StringUtil.getElectricityRemain());
            properties.put("channel_source", com.telroro.kanjiaestate.utils.DeviceUtils.getChannelName(application));
            // Super properties are attached to every event tracked after this call.
            SensorsDataAPI.sharedInstance().registerSuperProperties(properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // 修改上传时间间隔,单位毫秒
        SensorsDataAPI.sharedInstance(application).setFlushInterval(5000);

        // Auto-tracking covers app start, app end, screen views and clicks; other auto-track types
        // stay off.
        List<SensorsDataAPI.AutoTrackEventType> eventTypeList = new ArrayList<>();
        eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_START);
        eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_END);
        eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_VIEW_SCREEN);
        eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_CLICK);
        SensorsDataAPI.sharedInstance(application).enableAutoTrack(eventTypeList);
    }

    /**
     * Runtime check of READ_PHONE_STATE; returns true only for PERMISSION_GRANTED.
     */
    private boolean checkPermission(Context context) {
        int readPhoneState = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE);
        return readPhoneState == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Call after login, logout or a city change so later events carry the new values; it expects
     * init to have created the SensorsDataAPI instance.
     */
    public static void refreshSuperProperties() {
        try {
            JSONObject properties = new JSONObject();
            properties.put("select_city", SPUtils.get(SPUtils.CITY_ID, "2"));
            properties.put("julive_id", LoginManager.isLogin() ? Integer.valueOf(LoginManager.getUserInfo().user_id) : -1);
            properties.put("visitor_id", SPUtils.get(SPUtils.INSTALL_ID, ""));
            // BaseApplication.getInstance() supplies the context because this static method
            // receives none.
            properties.put("telroro_unique_id", SPUtils.get(BaseApplication.getInstance(), "unique_id", ""));
            SensorsDataAPI.sharedInstance().registerSuperProperties(properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
