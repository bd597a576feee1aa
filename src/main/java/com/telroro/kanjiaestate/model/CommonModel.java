/*
 * Registers the device with the server and exposes the inherited api to other code. registDevice
 * gathers model, screen, OS, app, channel and identifier values and sends them through deploy. On
 * success it writes the returned install id, access token and unique id into SPUtils, then
 * refreshes the analytics super properties. On failure it only shows a toast.
 */
package com.telroro.kanjiaestate.model;

import android.os.Build;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.app.init.StatisticInit;
import com.telroro.kanjiaestate.bean.request.DeviceRegistReq;
import com.telroro.kanjiaestate.bean.response.RegistDeviceResponse;
import com.telroro.kanjiaestate.mvp.BaseModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.net.ServerApi;
import com.telroro.kanjiaestate.utils.DeviceUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.util.SensorsDataUtils;

public class CommonModel extends BaseModel {

    /**
     * Gives code outside the model layer the same ServerApi instance that the base class uses for
     * its own calls.
     */
    public ServerApi getApi() {
        return api;
    }

    /**
     * 注册设备
     */
    public void registDevice() {
        DeviceRegistReq deviceRegistReq = new DeviceRegistReq();
        deviceRegistReq.type = 1;
        // Packs model, screen width, screen height and OS release into one string; a device
        // reporting model M at 1080 by 1920 on release 10 yields M#1080*1920#10.
        deviceRegistReq.agent = String.format("%s#%s*%s#%s", Build.MODEL, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight(), Build.VERSION.RELEASE);
        deviceRegistReq.version = Build.VERSION.RELEASE;
        deviceRegistReq.imei = SensorsDataUtils.getIMEI(BaseApplication.getInstance());
        deviceRegistReq.device_id = PhoneUtils.getDeviceId();
        deviceRegistReq.app_id = "101";
        deviceRegistReq.app_mjb_id = "101003";
        deviceRegistReq.app_version = AppUtils.getAppVersionName();
        deviceRegistReq.agency = DeviceUtils.getChannelName(BaseApplication.getInstance());
        deviceRegistReq.wlan_mac = com.blankj.utilcode.util.DeviceUtils.getMacAddress();
        deviceRegistReq.sensors_distinct_id = SensorsDataAPI.sharedInstance().getAnonymousId();
        // Both stored values are read with an empty-string default, so a first run sends empty
        // jpush_regid and unique_id, while a unique_id saved from an earlier successful response
        // is sent back here.
        deviceRegistReq.jpush_regid = (String) SPUtils.get("jpush_regid","");
        deviceRegistReq.android_id = com.blankj.utilcode.util.DeviceUtils.getAndroidID();
        deviceRegistReq.unique_id = (String) SPUtils.get("unique_id","");
        deploy(api.registDevice(deviceRegistReq), new ICallback<ResponseBean<RegistDeviceResponse>>() {
            @Override
            public void onCompleted(ResponseBean<RegistDeviceResponse> registDeviceResponseResponseBean) {
                // A null response or null data skips all storage silently, with no toast, and
                // leaves any previously stored install id and token in place.
                if (registDeviceResponseResponseBean != null && registDeviceResponseResponseBean.data != null){
                    SPUtils.put(BaseApplication.getInstance(), SPUtils.INSTALL_ID,registDeviceResponseResponseBean.data.install_id);
                    SPUtils.put(BaseApplication.getInstance(), SPUtils.ACCESS_TOKEN,registDeviceResponseResponseBean.data.access_token);
                    SPUtils.put(BaseApplication.getInstance(), "unique_id",registDeviceResponseResponseBean.data.unique_id);
                    //刷新神策公共属性
                    StatisticInit.refreshSuperProperties();
                }
            }

            @Override
            public void onFailed(String error) {
                //注册失败
                ToastUtils.showShort(error);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
