/**
 * Stand-in for the Huawei HMS 2.x push PushReceiver: the base of the app's receivers. No push host sends to them; a
 * broadcast with the notification-click action reaches onEvent as NOTIFICATION_OPENED with its extras (pushMsg).
 */
package com.huawei.hms.support.api.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public abstract class PushReceiver extends BroadcastReceiver {

    public enum Event { NOTIFICATION_OPENED, NOTIFICATION_CLICK_BTN, PLUGINRSP }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if ("com.huawei.android.push.intent.CLICK".equals(intent.getAction())) {
            onEvent(context, Event.NOTIFICATION_OPENED, intent.getExtras() != null ? intent.getExtras() : new Bundle());
        }
    }

    public void onToken(Context context, String token, Bundle extras) {
    }

    public void onEvent(Context context, Event event, Bundle extras) {
    }
}
