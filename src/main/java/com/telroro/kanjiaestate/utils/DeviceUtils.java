/*
 * Reads package metadata: the channel name from the manifest meta-data, cached for the process;
 * the version code and version name, with 0 and "" when they cannot be read; and whether another
 * package is installed. isAppUpgrade compares the version code stored through SPUtils with the
 * current one and overwrites the stored value. The overloads without arguments use
 * BaseApplication.getInstance() as the context.
 */
package com.telroro.kanjiaestate.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.telroro.kanjiaestate.app.base.BaseApplication;

/**
 * 设备及版本信息
 */
public class DeviceUtils {
    /** 渠道 meta-data 名 and the channel used when the manifest has none */
    private static final String CHANNEL_KEY = "CHANNEL";
    private static final String DEFAULT_CHANNEL = "official";
    private static final String WX_PACKAGE = "com.tencent.mm";

    /**
     * Filled on the first call and kept for the rest of the process, including the fallback value,
     * so the manifest is read at most once successfully.
     */
    private static String sChannelName;

    public static String getChannelName(Context context) {
        if (sChannelName == null) {
            String channel = null;
            try {
                ApplicationInfo info = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (info.metaData != null) {
                    Object value = info.metaData.get(CHANNEL_KEY);
                    // String.valueOf is used because a meta-data value can be a non-string such as
                    // an integer, for example 123 gives "123".
                    channel = value == null ? null : String.valueOf(value);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A missing or empty meta-data value and a failed lookup all end as DEFAULT_CHANNEL.
            sChannelName = TextUtils.isEmpty(channel) ? DEFAULT_CHANNEL : channel;
        }
        return sChannelName;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        // A failed package lookup gives 0, which isAppUpgrade treats the same as "nothing stored".
        return info == null ? 0 : info.versionCode;
    }

    public static int getVersionCode() {
        return getVersionCode(BaseApplication.getInstance());
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static String getVersionName() {
        return getVersionName(BaseApplication.getInstance());
    }

    /**
     * True when an older version ran before this one. Stores the current version code.
     */
    public static boolean isAppUpgrade() {
        int current = getVersionCode();
        // 0 is the default on a first run. The cast assumes the value stored under this key is an
        // Integer.
        int last = (Integer) SPUtils.get(BaseApplication.getInstance(), SPUtils.CURRENT_VERSION_CODE, 0);
        // The current code is stored before the result is returned, so a second call in the same
        // run returns false. Example: stored 5 and current 6 gives true and stores 6; stored 0
        // gives false.
        SPUtils.put(BaseApplication.getInstance(), SPUtils.CURRENT_VERSION_CODE, current);
        return last != 0 && last != current;
    }

    public static boolean isWxInstall(Context context) {
        try {
            // Any lookup failure, such as the package not being found, counts as not installed.
            context.getPackageManager().getPackageInfo(WX_PACKAGE, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
