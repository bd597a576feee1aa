/*
 * Registers settings for the WeChat friends platform with ShareSDK on BaseApplication.EXECUTOR, so
 * init returns before the settings are applied.
 */
package com.telroro.kanjiaestate.app.init;

import android.app.Application;
import android.support.annotation.NonNull;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.telroro.kanjiaestate.app.base.BaseApplication;

import java.util.HashMap;

/**
 * 社会化分享初始化
 *
 */
public class ShareInit implements IAppInit {
    @Override
    public void init(@NonNull final Application application) {
        BaseApplication.EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                //单独配置 sharesdk
                HashMap<String, Object> map = new HashMap<>();
                // All values are strings, including the numeric id and sort id and the boolean
                // flags; the map is passed whole to setPlatformDevInfo under Wechat.NAME.
                map.put("Id", "1");
                map.put("SortId", "1");
                map.put("Enable", "true");
                map.put("BypassApproval", "false");
                map.put("AppId", "YOUR_WECHAT_APP_ID");
                map.put("UserName", "YOUR_WECHAT_USER_NAME");
                map.put("AppSecret", "YOUR_WECHAT_APP_SECRET");
                ShareSDK.setPlatformDevInfo(Wechat.NAME, map);
            }
        });
    }
}
