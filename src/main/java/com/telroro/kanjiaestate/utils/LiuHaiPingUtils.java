/*
 * Asks a device-specific notch helper class, found through reflection, whether the screen has a
 * notch and how large it is. Both methods load the class by name from the context's class loader.
 * On a device without that class or method, the lookup fails, the failure is logged under the
 * "Notch" tag, and the default result comes back: false, or {0, 0}.
 */
package com.telroro.kanjiaestate.utils;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Method;

public class LiuHaiPingUtils {
    //华为刘海屏适配
    public static boolean hasNotchAtHuawei(Context mContext) {
        boolean ret = false;
        try {
            ClassLoader classLoader = mContext.getClassLoader();
            Class<?> hwNotchSizeUtil = classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            if(hwNotchSizeUtil != null){
                Method hasNotchInScreen = hwNotchSizeUtil.getMethod("hasNotchInScreen");
                // Any exception from the reflective call, including a failed cast of its result,
                // reaches the generic catch and leaves ret as false.
                ret = (boolean) hasNotchInScreen.invoke(hwNotchSizeUtil);
            }
        } catch (ClassNotFoundException e) {
            Log.e("Notch", "hasNotchAtHuawei ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            Log.e("Notch", "hasNotchAtHuawei NoSuchMethodException");
        } catch (Exception e) {
            Log.e("Notch", "hasNotchAtHuawei Exception");
        } finally {
            // Returning from finally makes the method return ret on every path, so no exception
            // reaches the caller.
            return ret;
        }
    }
    public static int[] getNotchSizeAtHuawei(Context mContext) {
        // This default is returned when the class or method is missing or the call fails.
        int[] ret = new int[]{0, 0};
        try {
            ClassLoader classLoader = mContext.getClassLoader();
            Class<?> hwNotchSizeUtil = classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method getNotchSize = hwNotchSizeUtil.getMethod("getNotchSize");
            ret = (int[]) getNotchSize.invoke(hwNotchSizeUtil);
        } catch (ClassNotFoundException e) {
            Log.e("Notch", "getNotchSizeAtHuawei ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            Log.e("Notch", "getNotchSizeAtHuawei NoSuchMethodException");
        } catch (Exception e) {
            Log.e("Notch", "getNotchSizeAtHuawei Exception");
        } finally {
            // As above, the return in finally discards any exception and hands back whatever ret
            // holds.
            return ret;
        }
    }
}
