/** Stand-in for the SensorsData Android SDK SensorsDataAPI: sends nothing; keeps the super-properties in memory. */
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public class SensorsDataAPI {

    public enum DebugMode { DEBUG_OFF, DEBUG_ONLY, DEBUG_AND_TRACK }

    public enum AutoTrackEventType { APP_START, APP_END, APP_CLICK, APP_VIEW_SCREEN }

    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();

    private final JSONObject mSuperProperties = new JSONObject();
    /**
     * The id is a new random UUID each time the class loads, so it changes with every process,
     * whereas the real SDK keeps its anonymous id across app launches.
     */
    private final String mAnonymousId = UUID.randomUUID().toString();
    private String mLoginId;

    public static SensorsDataAPI sharedInstance() {
        return INSTANCE;
    }

    public static SensorsDataAPI sharedInstance(Context context) {
        return INSTANCE;
    }

    /**
     * The server URL and debug mode are ignored here, while the real SDK uses them to decide where
     * and how events are sent.
     */
    public static SensorsDataAPI sharedInstance(Context context, String serverUrl, DebugMode debugMode) {
        return INSTANCE;
    }

    public String getAnonymousId() {
        return mAnonymousId;
    }

    public void login(String loginId) {
        mLoginId = loginId;
    }

    public void logout() {
        mLoginId = null;
    }

    public void track(String eventName) {
    }

    public void track(String eventName, JSONObject properties) {
    }

    public void trackViewScreen(String url, JSONObject properties) {
    }

    public void trackInstallation(String eventName, JSONObject properties) {
    }

    public void trackFragmentAppViewScreen() {
    }

    public void profileSet(JSONObject properties) {
    }

    public synchronized void registerSuperProperties(JSONObject properties) {
        if (properties == null) {
            return;
        }
        try {
            for (Iterator<String> it = properties.keys(); it.hasNext(); ) {
                String key = it.next();
                mSuperProperties.put(key, properties.get(key));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public synchronized JSONObject getSuperProperties() {
        try {
            return new JSONObject(mSuperProperties.toString());
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    public void showUpWebView(WebView webView, boolean isSupportJellyBean, JSONObject properties) {
    }

    public void setFlushInterval(int flushInterval) {
    }

    public void enableAutoTrack(List<AutoTrackEventType> eventTypeList) {
    }
}
