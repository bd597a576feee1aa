/*
 * Keeps the battery charge, as a percentage, in a static field that is updated on each
 * battery-changed broadcast.
 */
package com.telroro.kanjiaestate.recive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

/**
 * 电量广播: keeps the last battery level (percent) seen, -1 before the first broadcast.
 */
public class BatteryReceiver extends BroadcastReceiver {
    public static int sBatteryLevel = -1;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
            return;
        }
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        // A broadcast without a level keeps the previous value, and scale 0 is refused before it
        // can divide.
        if (level >= 0 && scale > 0) {
            // Integer percent that truncates. For example, level 45 at scale 50 gives 45*100/50 =
            // 90, and level 1 at scale 3 gives 33.
            sBatteryLevel = level * 100 / scale;
        }
    }
}
