/*
 * Reports through NotificationManagerCompat whether notifications are enabled for this app.
 */
package com.telroro.kanjiaestate.utils;

import android.content.Context;
import android.support.v4.app.NotificationManagerCompat;

/**
 * 通知权限
 */
public class NotificationsUtils {

    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
