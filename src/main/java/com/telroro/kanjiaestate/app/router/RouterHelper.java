package com.telroro.kanjiaestate.app.router;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 阿里路由 帮助类
 * <p>
 */

public class RouterHelper {
    /**
     * 根据路径进行跳转
     *
     * @param path 路径
     */
    public static void navigation(String path) {
        ARouter.getInstance().build(path).navigation();
    }

    /**
     * 打开绿色通道
     *
     * @param path 路径
     */
    public static void navigationForGreenChannel(String path) {
        // greenChannel skips every interceptor, including LoginInterceptor, so routes that need a
        // login open without that check.
        ARouter.getInstance().build(path).greenChannel().navigation();
    }

    /**
     * 根据分组和路径进行跳转
     *
     * @param group 分组
     * @param path  路径
     */
    public static void navigation(String path, String group) {
        ARouter.getInstance().build(path, group).navigation();
    }

    /**
     * 根据uri进行跳转
     *
     * @param uri uri
     */
    public static void navigation(Uri uri) {
        ARouter.getInstance().build(uri).navigation();
    }

    /**
     * 根据路径进行跳转，并携带标识
     *
     * @param path        路径
     * @param requestCode 标识
     */
    public static void navigation(String path, Activity activity, int requestCode) {
        // The requestCode only comes back through onActivityResult when the target is an activity.
        ARouter.getInstance().build(path).navigation(activity, requestCode);
    }

    /**
     * 根据路径进行跳转，并携带Bundle
     *
     * @param path   路径
     * @param bundle 参数
     */
    public static void navigation(String path, Bundle bundle) {
        ARouter.getInstance().build(path).with(bundle).navigation();
    }

    /**
     * 根据路径进行跳转，并携带flag
     *
     * @param path  路径
     * @param flags flag
     */
    public static void navigation(String path, int flags) {
        // The flags are Intent flags and only take effect when the target is an activity.
        ARouter.getInstance().build(path).withFlags(flags).navigation();
    }


    /**
     * 根据路径获取Fragment
     *
     * @param path 路径
     * @return fragment
     */
    public static Fragment navigationForFragment(String path) {
        // The cast throws ClassCastException when the route is not a support Fragment.
        return (Fragment) ARouter.getInstance().build(path).navigation();
    }

}
