/*
 * Finds process details through the ActivityManager list of running app processes. One method gets
 * the name of the process this code runs in, and the other checks whether a process with an exact
 * given name is running. The two static methods share no state, and both catch exceptions instead
 * of passing them to the caller.
 */
package com.telroro.kanjiaestate.im;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import com.telroro.kanjiaestate.utils.Logger;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import java.util.List;

/**
 * 系统工具类
 */
public class SystemUtil {

    /**
     * 返回当前运行的程序名称
     */
    public static final String getProcessName(Context context) {
        // Stays null until a running-process entry's pid equals this process's pid, and it is what
        // the method returns if an exception ends the search.
        String processName = null;
        try {
            ActivityManager am = ((ActivityManager) context
                    .getSystemService(Context.ACTIVITY_SERVICE));
            // Polls until it finds a non-empty name, sleeping 100 ms between attempts, so the
            // calling thread waits the whole time.
            while (true) {
                List<ActivityManager.RunningAppProcessInfo> infos = am
                        .getRunningAppProcesses();
                for (ActivityManager.RunningAppProcessInfo info : infos) {
                    if (info.pid == android.os.Process.myPid()) {
                        processName = info.processName;
                        break;
                    }
                }

                // go home
                if (!TextUtils.isEmpty(processName)) {
                    return processName;
                }

                // take a rest and again
                try {
                    Thread.sleep(100L);
                } catch (InterruptedException e) {
                    ThrowableExtension.printStackTrace(e);
                }
            }
        } catch (Exception e) {
            // An exception, such as one from a null process list, stops the polling and the method
            // returns the name found so far, which may be null.
            ThrowableExtension.printStackTrace(e);
        }
        return processName;
    }

    /**
     * 检查应用程序是否存活
     */
    public static boolean isAppAlive(Context context, String packageName) {
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
            for (int i = 0; i < runningAppProcesses.size(); i++) {
                // The match must be exact, so for the package com.a.b a process named
                // com.a.b:remote does not count.
                if (runningAppProcesses.get(i).processName.equals(packageName)) {
                    Logger.i("NotificationLaunch", String.format("the %s is running, isAppAlive return true", packageName));
                    return true;
                }
            }
            Logger.i("NotificationLaunch", String.format("the %s is not running, isAppAlive return false", packageName));
            return false;
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
        return false;
    }

}
