/*
 * Reads A/B test flags from AdhocTracker and reports every read as an e_page_view_abtest event
 * through Statistics. Each public getter passes its page name, a fixed flag name and a default
 * value to the String getFlag overload. That overload fetches the value, logs it together with the
 * page name, and returns it. As a result, each getter call sends one tracking event, even when the
 * same flag is read again and again.
 */
package com.telroro.kanjiaestate.utils;

import com.adhoc.adhocsdk.AdhocTracker;
import com.telroro.kanjiaestate.stats.Statistics;

public class ABTestHelper {
    /**
     * Equals the flag name that getHouseDetailAskCoupon reads, which is written there as a
     * literal.
     */
    public static final String ADVISER_CHAT_GOTO = "adviser_chat_goto";

    private static String getFlag(String pageName, String flag, String defaultValue) {
        // The value is reported on the line below before it is returned, so reading a flag always
        // produces an analytics event.
        String result = AdhocTracker.getFlag(flag, defaultValue);
        Statistics.onPageViewForABTest(pageName, flag, result);
        return result;
    }

    private static boolean getFlag(String pageName, String flag, boolean defaultValue) {
        // booleanValue unboxes the tracker's result, and the logged value is its "true" or "false"
        // string.
        boolean result = AdhocTracker.getFlag(flag,defaultValue).booleanValue();
        Statistics.onPageViewForABTest(pageName,flag,String.valueOf(result));
        return result;
    }

    /**
     * 选房方案调研，是否有录入 cid
     */
    public static boolean hasHelpFindRoomCode(String pageName) {
        // The comparison ignores case, so a result of "a" or "A" gives true and any other value
        // gives false; the default "A" makes the answer true whenever the tracker returns the
        // default.
        return "A".equalsIgnoreCase(getFlag(pageName, "help_find_room_code", "A"));
    }



    // 首页新的推荐楼盘详情
    public static boolean getHomeRecommendDetial(String pageName) {
        // True only when the variant is "evaluation2" in any case; since that is also the default,
        // the fallback answer is true.
        return "evaluation2".equalsIgnoreCase(getFlag(pageName, "evaluation", "evaluation2"));
    }

    // 选购方案-经纪人详情 Tab 样式选择 ABCD
    public static String getCounselorABCDList(String pageName) {
        // Returns the raw variant string, with "adviser_list_1" as the default; the caller decides
        // how each variant is shown.
        return getFlag(pageName, "adviser_list_test", "adviser_list_1");
    }

    /**
     * 选房方案调研，弹窗的样式
     */
    public static String getTanCengStyle(String pageName){
        return getFlag(pageName,"window_popup_eject","A");
    }

    /**
     * 楼盘详情 4种tab 风格实验
     */
    public static String getHouseTabStyle(String pageName){
        return getFlag(pageName, "tab_rukouwenan", "A");
    }

    /**
     * 楼盘详情  优惠 uv 定制
     */
    public static String getHouseDetailCoupon(String pageName){
        return getFlag(pageName, "project_details_window", "A");
    }

    /**
     * 问答详情 tab 结合了一个优惠券的实验
     */
    public static String getQaDetailCoupon(String pageName){
        return getFlag(pageName, "qa_details_window", "A");
    }

    /**
     * 个人中心 优惠券实验
     */
    public static String getUserCenterCoupon(String pageName){
        return getFlag(pageName, "user_center_window", "A");
    }

    /**
     * 登录弹框的实验  短信  密码登录
     */
    public static String getLoginStyle(String pageName){
        return getFlag(pageName, "login_mode", "A");
    }

    /**
     * 优惠弹框  输入手机号后 A:二次确认弹框 B:提交
     */
    public static String getDiscountDialogConfirmStyle(String pageName){
        return getFlag(pageName, "leave_phone_second_confirm", "A");
    }

    /**
     * 优惠弹框  登录A:过度页面 动画感  B:动画感弱
     */
    public static String getDiscountDialogLoginStyle(String pageName){
        return getFlag(pageName, "leave_phone_window_state", "A");
    }

    /**
     * 首页登录弹框
     */
    public static String getHomeLoginStyle(String pageName){
        return getFlag(pageName, "login_eject_logic", "A");
    }
    /**
     *  楼盘优惠券的主题
     */
    public static String getIMCoupon(String pageName){
        return getFlag(pageName, "adviser_chat_is_show", "A");
    }

    /**
     * 问房按钮和 in 技入口的实验
     */
    public static String getHouseDetailAskCoupon(String pageName){
        return getFlag(pageName, "adviser_chat_goto", "A");
    }

    /**
     * 首页的弹框实验
     */
    public static String getHomeTancengStyle(String pageName){
        return getFlag(pageName, "p_home_windows_strategy", "A");
    }
}
