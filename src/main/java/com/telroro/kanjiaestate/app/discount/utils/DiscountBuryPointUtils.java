/*
 * Sends analytics events through Statistics.onEvent, each one a map of page, module and item keys
 * for the discount dialogs and the login windows. The dialog methods take the page name from a
 * DiscountBuilder and use it as both fromPage and toPage. The login methods take both pages from
 * the static ShanYanUtils.PAGE_NAME, so that field must hold the current page before they are
 * called. Login-button events also add an A/B test name and value, where the value comes from
 * ABTestHelper only on the home page and is "-1" elsewhere.
 */
package com.telroro.kanjiaestate.app.discount.utils;

import com.telroro.kanjiaestate.app.discount.DiscountBuilder;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.ABTestHelper;

import java.util.HashMap;
import java.util.Map;

public class DiscountBuryPointUtils {

    /**
     * 二次确认弹窗-关闭
     */
    public static void buryPointSecondaryClose(final DiscountBuilder discountBuilder) {
        // Double-brace initialisation builds an anonymous HashMap subclass that is filled when it
        // is constructed; the captured builder supplies the page name at that moment.
        Statistics.onEvent("e_click_close", new HashMap<String, Object>() {{
            put("fromPage", discountBuilder.getPageName());
            put("toPage", discountBuilder.getPageName());
            put("fromModule", "m_reconfirm");
            put("fromItem", "i_close");
        }});
    }

    /**
     * 二次确认弹窗-确认
     */
    public static void buryPointSecondaryConfirm(final DiscountBuilder discountBuilder) {
        Statistics.onEvent("e_click_confirm", new HashMap<String, Object>() {{
            put("fromPage", discountBuilder.getPageName());
            put("toPage", discountBuilder.getPageName());
            put("fromModule", "m_reconfirm");
            put("fromItem", "i_confirm");
        }});
    }

    /**
     * 领券弹框点击切换登录方式
     */
    public static void buryPointDialogChangeLogin(final DiscountBuilder discountBuilder, String module) {
        // The caller supplies module, so this one event serves any dialog it is raised from;
        // toModule names the phone input window the switch leads to.
        Statistics.onEvent("e_click_switch_number", new HashMap<String, Object>() {{
            put("fromPage", discountBuilder.getPageName());
            put("toPage", discountBuilder.getPageName());
            put("fromModule", module);
            put("fromItem", "i_switch_login_way");
            put("toModule", "m_input_phone_window");
        }});
    }

    /**
     * 领券弹框点击取消
     */
    public static void buryPointDialogCouponCancel(final DiscountBuilder discountBuilder) {
        // Unlike the close and confirm events, this one carries no fromItem.
        Statistics.onEvent("e_click_cancel", new HashMap<String, Object>() {{
            put("fromPage", discountBuilder.getPageName());
            put("toPage", discountBuilder.getPageName());
            put("fromModule", "m_reconfirm");
        }});
    }

    /**
     * 闪验弹框曝光
     */
    public static void buryPointShanyanDialogExposure(final DiscountBuilder discountBuilder, String module) {
        // Shares the e_module_exposure event name with the login window methods below, which
        // differ only in the fromModule value.
        Statistics.onEvent("e_module_exposure", new HashMap<String, Object>() {{
            put("fromPage", discountBuilder.getPageName());
            put("toPage", discountBuilder.getPageName());
            put("fromModule", module);
        }});
    }


    /**
     * 一键登录弹框展示
     */
    public static void buryPointOneKeyLoginDialogShow() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromModule", "m_onekey_login_window");
        map.put("fromPage", ShanYanUtils.PAGE_NAME);
        map.put("toPage", ShanYanUtils.PAGE_NAME);
        Statistics.onEvent("e_module_exposure", map);
    }

    /**
     * 输入手机获取验证码弹窗展示
     */
    public static void buryPointLoginWindowShow() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromModule", "m_user_login_window");
        map.put("fromPage", ShanYanUtils.PAGE_NAME);
        map.put("toPage", ShanYanUtils.PAGE_NAME);
        Statistics.onEvent("e_module_exposure", map);
    }

    /**
     * 输入手机获取验证码弹窗上的登陆按钮点击
     */
    public static void buryPointLoginBt(int state) {
        Map<String, Object> map = new HashMap<>();
        map.put("fromItem", "i_confirm_login");
        map.put("fromModule", "m_user_login_window");
        map.put("fromPage", ShanYanUtils.PAGE_NAME);
        map.put("toPage", ShanYanUtils.PAGE_NAME);
        map.put("abtest_name", "login_eject_logic");
        // The state is recorded as given, and no range is checked here.
        map.put("login_state", state);
        // For example, with PAGE_NAME set to "p_home" the abtest_value is
        // ABTestHelper.getHomeLoginStyle("p_home"); on any other page it is the string "-1".
        if (ShanYanUtils.PAGE_NAME.equals("p_home")) {
            map.put("abtest_value", ABTestHelper.getHomeLoginStyle("p_home"));
        } else {
            map.put("abtest_value", "-1");
        }

        Statistics.onEvent("e_click_confirm_login", map);
    }

    /**
     * 一键登录弹框上的登陆按钮点击
     */
    public static void buryPointOneKeyWindowLoginBt(int state) {
        Map<String, Object> map = new HashMap<>();
        map.put("fromItem", "i_confirm_login");
        map.put("fromModule", "m_onekey_login_window");
        map.put("fromPage", ShanYanUtils.PAGE_NAME);
        map.put("toPage", ShanYanUtils.PAGE_NAME);
        // Same keys as buryPointLoginBt but under the one-key module, so both login buttons report
        // the same e_click_confirm_login event.
        map.put("login_state", state);
        map.put("abtest_name", "login_eject_logic");
        if (ShanYanUtils.PAGE_NAME.equals("p_home")) {
            map.put("abtest_value", ABTestHelper.getHomeLoginStyle("p_home"));
        } else {
            map.put("abtest_value", "-1");
        }

        Statistics.onEvent("e_click_confirm_login", map);
    }

    /**
     * 一键登录页上的登陆按钮点击
     */
    public static void buryPointOneKeyPageLogin(String abtestValue, int state) {
        // Both pages are fixed to p_onekey_login instead of PAGE_NAME, yet PAGE_NAME is still read
        // to choose the second A/B value.
        Map<String, Object> map = new HashMap<>();
        map.put("fromItem", "i_confirm_login");
        map.put("toModule", "m_user_login_window");
        map.put("fromPage", "p_onekey_login");
        map.put("toPage", "p_onekey_login");
        map.put("abtest_name", "login_mode");
        map.put("login_state", state);
        map.put("abtest_value", abtestValue);

        // Carries two A/B experiments at once: login_mode with the caller's value, and
        // login_eject_logic under the suffixed keys abtest_name1 and abtest_value1, so the second
        // does not overwrite the first.
        map.put("abtest_name1", "login_eject_logic");
        if (ShanYanUtils.PAGE_NAME.equals("p_home")) {
            map.put("abtest_value1", ABTestHelper.getHomeLoginStyle("p_home"));
        } else {
            map.put("abtest_value1", "-1");
        }
        Statistics.onEvent("e_click_confirm_login", map);
    }

    /**
     * 一键登录弹框上的点击-切换号码
     */
    public static void buryPointWindowChangeLogin() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromItem", "i_switch_number");
        map.put("fromModule", "m_onekey_login_window");
        map.put("toModule", "m_login_window");
        map.put("fromPage", ShanYanUtils.PAGE_NAME);
        map.put("toPage", ShanYanUtils.PAGE_NAME);
        // Shares the e_click_switch_number event name with the dialog and page switch methods;
        // fromItem and the module keys tell them apart.
        Statistics.onEvent("e_click_switch_number", map);
    }

    /**
     * 一键登录页上的点击-切换登录方式
     */
    public static void buryPointPageChangeLogin() {
        // No fromModule is sent here; the move from p_onekey_login to p_user_login marks the
        // switch.
        Map<String, Object> map = new HashMap<>();
        map.put("fromItem", "i_switch_login_way");
        map.put("fromPage", "p_onekey_login");
        map.put("toPage", "p_user_login");
        Statistics.onEvent("e_click_switch_number", map);
    }
}
