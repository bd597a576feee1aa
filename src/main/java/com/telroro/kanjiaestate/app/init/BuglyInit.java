/*
 * Configures Bugly crash reporting on BaseApplication.EXECUTOR. A UserStrategy carries the
 * channel, a fixed package name and a callback that attaches city and device data, plus the user
 * id when logged in, to each crash report. Global user data and the non-development flag are set
 * next, then Bugly.init runs with the app id resource and the strategy, and the logged-in user's
 * id is recorded last.
 */
package com.telroro.kanjiaestate.app.init;

import android.app.Application;
import android.support.annotation.NonNull;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.utils.DeviceUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.jess.arms.utils.ArmsUtils;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 腾讯bugly初始化
 *
 *
 */

public class BuglyInit implements IAppInit {
    @Override
    public void init(@NonNull final Application application) {
        // Queued, so init returns before Bugly is set up.
        BaseApplication.EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                // 配置bugly
                CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(application);
                // 设置渠道
                strategy.setAppChannel(DeviceUtils.getChannelName(application));
                // 设置包名
                strategy.setAppPackageName("com.telroro.kanjiaestate.julive.mj1");
                // 回调方法，用于用户自定义数据返回和携带数据处理
                strategy.setCrashHandleCallback(new CrashReport.CrashHandleCallback() {
                    @Override
                    public Map<String, String> onCrashHandleStart(int crashType, String errorType,
                                                                  String errorMessage, String errorStackTrace) {
                        // 自定义返回的数据
                        Map<String, String> userDatas = new LinkedHashMap<>();
                        // Values come from SPUtils with an empty-string default and are cast to
                        // String; LinkedHashMap keeps these entries in insertion order.
                        userDatas.put("城市ID", (String) SPUtils.get(SPUtils.CITY_ID, ""));
                        userDatas.put("城市名称", (String) SPUtils.get(SPUtils.CITY_NAME, ""));
                        userDatas.put("设备ID", (String) SPUtils.get("unique_id", ""));
                        // The user id entry is added only when LoginManager reports a login, so
                        // crashes while logged out carry three entries.
                        if (LoginManager.isLogin()) {
                            userDatas.put("用户ID", LoginManager.getUserInfo().user_id);
                        }
                        return userDatas;
                    }

                    @Override
                    public byte[] onCrashHandleStart2GetExtraDatas(int crashType, String errorType,
                                                                   String errorMessage, String errorStackTrace) {
                        try {
                            // Returns the same UTF-8 bytes for every crash; null is returned only
                            // if encoding throws.
                            return "Extra data.".getBytes("UTF-8");
                        } catch (Exception e) {
                            return null;
                        }
                    }
                });
                // 通过putUserData(Context context, String key, String value)可以设置完整的自定义数据。
                // 数据将在上报时一并上传。
                CrashReport.putUserData(application, "APPENV", "线上环境");
                // 设置是否为开发设备
                CrashReport.setIsDevelopmentDevice(application, false);
                Bugly.init(application, ArmsUtils.getString(BaseApplication.getInstance(), R.string.bugly_appid),
                        false, strategy);
                // Set after Bugly.init; the id is read once here, so a later login is not
                // reflected by this call.
                if (LoginManager.isLogin()) {
                    CrashReport.setUserId(LoginManager.getUserInfo().user_id);
                }
            }
        });
    }
}
