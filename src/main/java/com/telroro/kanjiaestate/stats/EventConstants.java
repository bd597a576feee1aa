/*
 * Holds the string keys and values used for analytics tracking: property names that go into an
 * event's parameter map, and the page, block, item and event names that fill them. EventUtils
 * builds its subscription-button event from these constants. Statistics.packageCommonParam then
 * adds shared fields. FROMPAGE, FROMITEM, FROMITEMINDEX and TOPAGE have the same strings as
 * Statistics' own keys, so values set through these constants keep that method from inserting its
 * empty defaults. Some constants share one value, so maps keyed by either name collide.
 */
package com.telroro.kanjiaestate.stats;

/**
 *  @describe     埋点常量
 */
public class EventConstants {

    public static final String PAGENAME = "pageName";
    /**
     * The leading dollar sign is part of the key string and must be kept as written; these are the
     * names the onTrackViewScreen javadoc lists for screen views.
     */
    public static final String TITLE = "$title";
    public static final String SCREEN_NAME = "$screen_name";

    public static final String CITY_ID = "city_id";
    public static final String PROJECT_ID = "project_id";
    public static final String HOUSE_TYPE_ID = "house_type_id";
    public static final String ADVISER_ID = "adviser_id";
    public static final String JOURNEY_ID = "journey_id";

    /**
     * These strings match Statistics.FROMPAGE, FROMITEM, FROMITEMINDEX and TOPAGE character for
     * character, and packageCommonParam's containsKey checks rely on that match to keep a caller's
     * value instead of adding a default.
     */
    public static final String FROMPAGE = "fromPage";
    /**
     * packageCommonParam adds no default for fromBlock, so an event built without it has no such
     * property at all.
     */
    public static final String FROMBLOCK = "fromBlock";
    public static final String FROMITEM = "fromItem";
    public static final String FROMITEMINDEX = "fromItemIndex";
    public static final String TOPAGE = "toPage";

    public static final String BLOCK = "block";

    public static final String SCHEME = "scheme";

    public static final String COMMENT_JOURNEY_PAGE = "comment_journey_page";
    public static final String COMMENT_JOURNEY_BUTTON = "comment_journey_button";
    /**
     * BUTTON_CONTENT and BUTTON_TITLE hold the same key, so putting both into one map keeps only
     * the value put last.
     */
    public static final String BUTTON_CONTENT = "button_title";
    public static final String BUTTON_TITLE = "button_title";


    /**
     * EventUtils uses this as the toPage value when the user is not logged in.
     */
    public static final String P_USER_LOGIN_PAGE= "p_user_login_page";
    public static final String P_USER_COLLECTION= "p_user_collection";
    public static final String SERVICE_STATE= "service_state";
    /**
     * EventUtils stores the subscription state under this key as a decimal string, so 1 is sent as
     * "1".
     */
    public static final String SUBSCRIPTION_STATE = "subscribe_state";
    public static final String SELECT_STATUS = "select_status";
    public static final String CHECKBOX_STATES = "checkbox_states";

    // 页面类
    public static final String APP_PROJECT_LIST = "app_project_list"; // 楼盘聚合页
    /**
     * Same value as USER_SERVICE_DETAILS_PAGE, so events tagged with either name cannot be told
     * apart.
     */
    public static final String USER_SERVICE_DETAIL_PAGE = "user_service_details_page"; // 用户服务详情页
    /**
     * This value is upper case, unlike its neighbours; the map keys used here match
     * case-sensitively, so it must stay exactly as written.
     */
    public static final String APP_SPY_LIST = "APP_SPY_LIST"; // 左右滑聚合页

    // 页面元素类
    public static final String APP_BLUE_SCHEME_ENTRY = "app_blue_scheme_entry"; // 蓝字转为h5的入口
    public static final String APP_CLICK_BLUE_SCHEME_ENTRY = "app_click_blue_scheme_entry";
    public static final String APP_ORDER_INSTRUCTION = "app_order_instruction"; // 服务进程页面-说明
    public static final String APP_USER_FEEDBACK_PAGE_ENTRY = "app_user_feedback_page_entry";

    /**
     * 个人中心-我的行程详情页
     */
    public static final String USER_JOURNEY_DETAIL_PAGE = "user_journey_details_page";
    public static final String USER_SERVICE_DETAILS_PAGE = "user_service_details_page"; // 服务详情页-服务详情
    public static final String APP_USER_SERVICE_PROGRESS = "app_user_service_progress"; // 服务详情页-查看服务进程
    public static final String APP_BOTTOM_BAR = "app_bottom_bar";
    public static final String APP_SUBSCRIPTION_BUTTON = "app_subscription_button";
    /**
     * EventUtils.addBuildingSubscribeEvent reports the subscription-button click under this event
     * name.
     */
    public static final String APP_CLICK_SUBSCRIPTION_BUTTON = "app_click_subscription_button";
    public static final String APP_SELECT_CARD = "app_select_card";
    public static final String APP_CLICK_SELECT_CARD = "app_click_select_card";
    public static final String APP_SELECT_ALL = "app_select_all";
    public static final String APP_CLICK_SELECT_ALL = "app_click_select_all";
    public static final String E_CLICK_SELECT_CARD = "e_click_select_card";
    public static final String E_CLICK_SELECT_ALL = "e_click_select_all";
    public static final String I_SELECT_ALL = "i_select_all";
    public static final String I_SELECT_CARD = "i_select_card";
    public static final String USER_SUBSCRIPTION_PAGE = "user_subscription_page";
    public static final String APP_CHECKBOX = "app_checkbox";
    public static final String APP_CLICK_CHECKBOX = "app_click_checkbox";
    /**
     * EventUtils uses this as the toPage value when the user is logged in.
     */
    public static final String PRICE_INFO_WINDOW = "price_info_window";
    public static final String APP_CLICK_HOME_PAGE_POPUP = "app_click_home_page_popup";
    public static final String APP_CLICK_LARGE_PICTURE = "app_click_large_picture";
    public static final String USER_COLLECTION_PAGE = "user_collection_page";
}
