/** Stand-in for the SensorsData SDK ScreenAutoTracker: a page that supplies its own screen-view properties. */
package com.sensorsdata.analytics.android.sdk;

import org.json.JSONException;
import org.json.JSONObject;

public interface ScreenAutoTracker {
    String getScreenUrl();

    JSONObject getTrackProperties() throws JSONException;
}
