/*
 * Maps a few route paths to display labels, and builds the property map for a subscription-button
 * click. It hands that map to Statistics.onEvent, which adds the common fields before sending.
 */
package com.telroro.kanjiaestate.stats;

import com.telroro.kanjiaestate.manager.LoginManager;

import java.util.HashMap;
import java.util.Map;

/**
 *  @describe     语义化工具类
 */

public class EventUtils {
    static Map<String,String> urlParam = new HashMap<>();
    static {
        urlParam.put("/user_trip_detail","查看我的行程");
        urlParam.put("/create_order","我要服务");
        urlParam.put("/feedback_popup","我要申诉");
        urlParam.put("/h5","查看详情");
    }

    public static  String getEventValue(String key){
        // Returns null for any path that is not one of the four registered above: "/h5" gives its
        // label, but "/h6" gives null.
        return urlParam.get(key);
    }

    // 楼盘详情页
    public static void addBuildingSubscribeEvent(String from_page, int subscribeState,String button_name) {
        String toPage;

        // The destination depends on the login state at the moment of the call: logged out goes to
        // the login page, logged in goes to the price info window.
        if (!LoginManager.isLogin()) {
            toPage = EventConstants.P_USER_LOGIN_PAGE;
        } else {
            toPage = EventConstants.PRICE_INFO_WINDOW;
        }

        Map<String, Object> properties = new HashMap<>();

        properties.put(EventConstants.FROMPAGE, from_page);
        properties.put(EventConstants.FROMBLOCK, EventConstants.APP_BOTTOM_BAR);
        properties.put(EventConstants.FROMITEM, EventConstants.APP_SUBSCRIPTION_BUTTON); // 楼盘详情
        // The int state is sent as a string, so a state of 2 becomes "2".
        properties.put(EventConstants.SUBSCRIPTION_STATE, String.valueOf(subscribeState));
        properties.put(EventConstants.BUTTON_CONTENT, button_name);
        properties.put(EventConstants.TOPAGE,toPage);
        Statistics.onEvent(EventConstants.APP_CLICK_SUBSCRIPTION_BUTTON,properties);
    }

}
