/*
 * Calls onDoubleClick when two clicks come less than a second apart, and reports every click to
 * analytics.
 */
package com.telroro.kanjiaestate.video.view.view;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public abstract class DoubleClickListener implements View.OnClickListener {
    private static final long DOUBLE_TIME = 1000;
    private long lastClickTime = 0;

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // Clicks at t and t+700 ms fire onDoubleClick, while t and t+1200 do not. The first click
        // never fires, because lastClickTime starts at 0.
        if (currentTime - lastClickTime < DOUBLE_TIME) {
            // 双击事件
            onDoubleClick(v);
        }
        lastClickTime = currentTime;
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
    public abstract void onDoubleClick(View v);
}
