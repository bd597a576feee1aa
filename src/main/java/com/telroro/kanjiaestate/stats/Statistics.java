/*
 * Sends analytics events through the SensorsDataAPI shared instance, after merging shared fields
 * into the caller's map. The public onEvent variants all end in the two-argument onEvent. That
 * method calls plain track when the map is null, and track with a JSONObject when the map has
 * entries. packageCommonParam writes the city, a user id derived from the login state, the install
 * id and the unique id, and fills empty defaults for the from/to keys. Exceptions raised while
 * tracking are printed and swallowed; the up-front NullPointerExceptions for a missing name, key
 * or value are not caught.
 */
package com.telroro.kanjiaestate.stats;

import android.text.TextUtils;

import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class Statistics {
    /**
     * These are property keys shared by all events; of them, packageCommonParam fills only
     * select_city, julive_id, visitor_id and the unique id.
     */
    public static final String COMMON_UNIQUE_ID = "telroro_unique_id";
    public static final String COMMON_LNG = "lng"; //经度
    public static final String COMMON_LAT = "lat"; //纬度
    public static final String COMMON_ELECTRICITY_REMAIN = "electricity_remain"; //电量
    public static final String COMMON_DEVICE_ID = "telroro_device_id";
    public static final String COMMON_IMEI = "telroro_imei";
    public static final String COMMON_VISITOR_ID = "visitor_id"; //匿名 ID
    public static final String COMMON_ANDROID_ID = "telroro_android_id";
    public static final String COMMON_PRODUCT_ID = "product_id"; //产品 ID
    public static final String COMMON_SELECT_CITY = "select_city"; //城市 ID
    public static final String COMMON_APP_VERSION = "app_version"; //主程序版本号。
    public static final String COMMON_APP_VERSION_BUILD = "app_version_build"; //主程序构建号。
    public static final String COMMON_NETWORK_TYPE = "network_type"; //链接方式
    public static final String COMMON_OS = "os";
    public static final String COMMON_OS_VERSION = "os_version";
    public static final String COMMON_MANUFACTURER = "manufacturer";
    public static final String COMMON_MODEL = "model";
    public static final String COMMON_IS_WIFI = "is_wifi"; //是否 Wi-Fi 连接
    public static final String COMMON_WIFI_NAME = "wifi_name"; //Wi-Fi 名称
    public static final String COMMON_JULIVE_ID = "julive_id";
    public static final String COMMON_PIXEL_WIDTH = "pixel_width";
    public static final String COMMON_PIXEL_HEIGHT = "pixel_height";
    public static final String COMMON_APP_ID = "app_id";
    public static final String COMMON_CARRIER = "carrier"; // 运营商
    public static final String COMMON_CHANNEL_SOURCE = "channel_source"; // 渠道
    public static final String COMMON_DEVICE_TYPE = "device_type"; // 当前终端类型

    /**
     * packageCommonParam adds these keys with defaults when they are missing; callers such as
     * EventConstants must use the same strings for their values to be kept.
     */
    public static final String FROMPAGE = "fromPage";
    public static final String TOPAGE = "toPage";

    public static final String FROMMODULE = "fromModule";
    public static final String TOMODULE = "toModule";

    public static final String FROMITEM = "fromItem";
    public static final String FROMITEMINDEX = "fromItemIndex";

    /**
     * 上报事件
     *
     * @param eventName  事件名称
     */
    public static void onEvent(String eventName) {
        // A null map makes the two-argument overload call track with no properties, so no common
        // fields are attached.
        onEvent(eventName,null);
    }
    /**
     * 上报事件
     *
     * @param eventName    事件名称
     * @param parameterMap 事件 Map
     */
    public static void onEvent(String eventName, Map<String, Object> parameterMap) {

        // An empty or null name is rejected before the try block, so this exception reaches the
        // caller instead of being swallowed.
        if (TextUtils.isEmpty(eventName)) {
            throw new NullPointerException("eventName not allow null");
        }
        try {
            // A null map sends the bare event. An empty, non-null map matches neither branch, so
            // nothing is sent at all.
            if (!TextUtils.isEmpty(eventName) && parameterMap == null) {
                SensorsDataAPI.sharedInstance(BaseApplication.getInstance()).track(eventName);
            } else if (parameterMap != null && parameterMap.size() > 0) {
                // packageCommonParam writes into the caller's map and returns that same map, so
                // the caller's map also gains the common fields before it is copied into a
                // JSONObject.
                JSONObject jsonObject = new JSONObject(packageCommonParam(parameterMap));
                SensorsDataAPI.sharedInstance(BaseApplication.getInstance()).track(eventName, jsonObject);
            }
        } catch (Exception e) {
            // 埋点，不能因为报错而崩溃
            e.printStackTrace();
        }
    }

    /**
     * ABTEST事件合并统计: fromPage toPage abtest_name abtest_value
     * @param pageName          页名称
     * @param abTestName abtest_name
     * @param abTestValue abtest_value
     */
    public static void onPageViewForABTest(final String pageName, final String abTestName, final String abTestValue) {
        // fromPage and toPage are both set to the page name. For example, page "home", flag
        // "login_mode" and value "A" send fromPage = toPage = "home", abtest_name = "login_mode"
        // and abtest_value = "A".
        onEvent("e_page_view_abtest", new HashMap<String, Object>() {
            {
                put(Statistics.FROMPAGE, pageName);
                put(Statistics.TOPAGE, pageName);
                put("abtest_name", abTestName);
                put("abtest_value", abTestValue);

            }
        });
    }

    /**
     * 上报屏幕浏览事件，有属性
     * @param eventName    事件名称 $title $screen_name
     * @param parameterMap 事件 Map
     */
    public static void onTrackViewScreen(String eventName, Map<String, Object> parameterMap) {
        try {
            // A null or empty map sends nothing here; unlike onEvent, there is no fallback that
            // sends the event without properties.
            if (parameterMap != null && parameterMap.size() > 0) {
                JSONObject jsonObject = new JSONObject(packageCommonParam(parameterMap));
                SensorsDataAPI.sharedInstance(BaseApplication.getInstance()).trackViewScreen(eventName,jsonObject);
            }
        } catch (Exception e) {
            // 埋点，不能因为报错而崩溃
            e.printStackTrace();
        }
    }

    /**
     * 上报事件，带参数
     *
     * @param eventName 事件名称
     * @param key       字段名称
     * @param value     字段对应的值
     */
    public static void onEvent(String eventName, String key, Object value) {
        // This check sits outside any try block, so a missing key or a null value throws to the
        // caller; the event name is checked later, inside onEvent.
        if (TextUtils.isEmpty(key) || value == null) {
            throw new NullPointerException("key or value is null");
        }
        Map<String, Object> parameterMap = new HashMap<>();
        // The common fields are written here and again inside onEvent. A key equal to a common
        // key, such as "select_city", is therefore overwritten by the second pass, while a key
        // such as "fromPage" replaces the empty default and is kept.
        packageCommonParam(parameterMap);
        parameterMap.put(key, value);
        onEvent(eventName, parameterMap);
    }

    public static String getValue(int resId){
        // Resolves a string resource through the application context; Resources.getString throws
        // for an unknown id.
        return BaseApplication.getInstance().getResources().getString(resId);
    }

    /**
     * 添加公共参数
     *
     * @param parameterMap 事件参数
     * @return 补全公共参数后的同一个 Map
     */
    public static Map<String, Object> packageCommonParam(Map<String, Object> parameterMap) {
        // The city falls back to "2" when no city id is stored.
        parameterMap.put(Statistics.COMMON_SELECT_CITY, SPUtils.get(SPUtils.CITY_ID,"2"));
        // A logged-in user sends user_id parsed with Integer.valueOf, which throws
        // NumberFormatException for a non-numeric id; a logged-out user sends -1.
        parameterMap.put(Statistics.COMMON_JULIVE_ID, LoginManager.isLogin()? Integer.valueOf(LoginManager.getUserInfo().user_id) : -1);
        parameterMap.put(Statistics.COMMON_VISITOR_ID,SPUtils.get(SPUtils.INSTALL_ID,""));
        // This value is read through the SPUtils.get overload that takes a context, and is cast to
        // String.
        parameterMap.put(Statistics.COMMON_UNIQUE_ID,(String) SPUtils.get(BaseApplication.getInstance(),"unique_id",""));

        //默认参数值为""
        if (!parameterMap.containsKey(FROMPAGE)) {
            parameterMap.put(FROMPAGE, "");
        }
        if (!parameterMap.containsKey(FROMMODULE)) {
            parameterMap.put(FROMMODULE, "");
        }
        if (!parameterMap.containsKey(FROMITEM)) {
            parameterMap.put(FROMITEM, "");
        }
        if (!parameterMap.containsKey(FROMITEMINDEX)) {
            // fromItemIndex defaults to the string "-1", not to an int.
            parameterMap.put(FROMITEMINDEX, "-1");
        }
        if (!parameterMap.containsKey(TOPAGE)) {
            parameterMap.put(TOPAGE, "");
        }
        if (!parameterMap.containsKey(TOMODULE)) {
            parameterMap.put(TOMODULE, "");
        }
        return parameterMap;
    }
}
