/*
 * Defines the fixed strings used to tag tracking data: identifiers for clicked items, pages,
 * modules and windows, event names, and the keys of the fields sent with them. The class has no
 * methods and no state, and callers read its public static final fields directly, so the exact
 * spelling of each value is the whole contract. The value's prefix marks its kind: i_ for a
 * clicked item, p_ for a page, m_ for a module or window, e_ for an event name, and mostly
 * unprefixed snake_case for field keys. One root often appears under several prefixes, so one
 * click can be described by an item, the module it sits in, the page, and an e_click_ event. Every
 * field is a constant variable, so it can serve as a switch case label, and text that arrives at
 * run time must be compared with equals, not ==.
 */
package com.telroro.kanjiaestate.stats;

/**
 * Every member is a public static final String set from a literal, and no constructor is declared,
 * so the implicit public one exists but an instance would carry nothing; members are read as
 * NewEventConstants.NAME. Because each is a constant variable, Java copies its value into every
 * class that reads it, so a changed string reaches those classes only once they are rebuilt.
 */
public class NewEventConstants {
    //侧边栏页面点击Event ID列表
    public static final String I_AREA_PRICE_ENTRY = "i_area_price_entry";//区域价格入口
    public static final String I_ORDER_VIEW = "i_order_view";//约看订单
    /**
     * Many items pair with an event through a plain prefix swap: i_service_chat_entry becomes
     * e_click_service_chat_entry, and the next field, i_service_chat_card, maps to
     * e_click_service_chat_card in the same way. Both event names are declared further down in
     * this class.
     */
    public static final String I_SERVICE_CHAT_ENTRY = "i_service_chat_entry";//服务群聊入口
    public static final String I_SERVICE_CHAT_CARD = "i_service_chat_card";//服务群聊卡片
    /**
     * This field and I_USER_COLLECTION_PAGE_ENTRY carry the same trailing label but hold different
     * strings, so data sent with one is never counted under the other. Their events also differ:
     * e_click_collection for this one, and e_click_user_collection_entry, which drops the word
     * page, for the other.
     */
    public static final String I_COLLECTION = "i_collection";//我的收藏
    public static final String I_USER_JOURNEY_DETAILS_ENTRY = "i_user_journey_details_entry";//购房旅程入口
    /**
     * The comment_journey root appears three times: here as an item, as the page
     * P_COMMENT_JOURNEY, and inside E_CLICK_COMMENT_JOURNEY. Only the prefix tells a tap on the
     * entry apart from a view of the page, so code that strips prefixes would merge them.
     */
    public static final String I_COMMENT_JOURNEY = "i_comment_journey";//旅程评价
    public static final String I_COMMENT_PAGE_TAB = "i_comment_page_tab";//评价页签
    public static final String I_USER_SERVICE_ENTRY = "i_user_service_entry";//全部服务进度
    public static final String I_USER_SERVICE_DETAIL_ENTRY = "i_user_service_detail_entry";//服务详情入口
    /**
     * This item and I_USER_SERVICE_ENTRY carry nearly the same label but different strings. Each
     * has its own event, e_click_all_service_progress_entry and e_click_user_service_entry, so
     * both must be kept when matching service progress taps.
     */
    public static final String I_ALL_SERVICE_PROGRESS_ENTRY = "i_all_service_progress_entry";//查看全部服务进度
    public static final String I_USER_COLLECTION_PAGE_ENTRY = "i_user_collection_page_entry";//我的收藏
    /**
     * i_search_entry and I_CLICK_SEARCH_ENTRY, which holds i_click_search_entry, are two separate
     * items. The only matching event, e_click_search_entry, is exactly the second one with i_
     * swapped for e_, not this one with click added.
     */
    public static final String I_SEARCH_ENTRY = "i_search_entry";//搜索
    public static final String I_USER_INFO_ENTRY = "i_user_info_entry";//个人信息入口
    public static final String I_NOTE_ENTRY = "i_note_entry";//顾问笔记
    /**
     * The no_distrub spelling repeats in I_CLOSE_NO_DISTRUB, M_NO_DISTRUB,
     * M_CLOSE_NO_DISTRUB_WINDOWS, both P_NO_DISTRUB_ pages and the matching e_click_ events. A
     * search for these related identifiers has to use that exact text. The event for this item is
     * e_click_no_distrub_entry, which adds entry.
     */
    public static final String I_NO_DISTRUB = "i_no_distrub";//免打扰
    public static final String I_DIAL_ADVISER_ENTRY = "i_dial_adviser_entry";//电话顾问
    public static final String I_USER_FEEDBACK_ENTRY = "i_user_feedback_entry";//投诉建议入口
    public static final String I_LOGIN_ENTRY = "i_login_entry";//登录入口
    /**
     * The event for this item is not a plain prefix swap. It is e_click_relate_wechat_entry, which
     * adds entry, and the confirm step has its own event, e_click_confirm_relate_wechat.
     */
    public static final String I_RELATE_WECHAT = "i_relate_wechat";//关联微信
    public static final String I_ABOUT_JULIVE = "i_about_julive";//关于我们
    public static final String I_USER_SUBSCRIPTION_ENTRY = "i_user_subscription_entry";//我的订阅
    /**
     * One root covers four kinds here: this item, the module M_ACTIVITY_WINDOW, the display event
     * E_SHOW_ACTIVITY_WINDOW and the click event E_CLICK_ACTIVITY_WINDOW. A window shown and then
     * tapped therefore yields e_show_activity_window and then e_click_activity_window, both built
     * on the same root.
     */
    public static final String I_ACTIVITY_WINDOW = "i_activity_window";//活动窗口
    /**
     * Generic values such as i_close, i_confirm and i_cancel name no page or window, so a close on
     * two different screens produces the same string. Only other data recorded alongside can tell
     * them apart. The events e_click_close, e_click_confirm and e_click_cancel follow the same
     * pattern.
     */
    public static final String I_CLOSE = "i_close";//关闭
    public static final String I_CONFIRM = "i_confirm";//确认
    public static final String I_LEAVE_PHONE_ENTRY = "i_leave_phone_entry";//马上登记
    public static final String I_SEND_MESSAGE_ENTRY = "i_send_message_entry";//文字聊天框入口
    public static final String I_SEND_EMOJI_ENTRY = "i_send_emoji_entry";//表情聊天框入口
    public static final String I_SEND_PICTURE_ENTRY = "i_send_picture_entry";//图片聊天框入口
    public static final String I_SEND_VOICE_ENTRY = "i_send_voice_entry";//语音聊天框入口
    /**
     * The relate_number root is declared as this item, as the page P_RELATE_NUMBER and as the
     * event E_CLICK_RELATE_NUMBER. The boolean-style key IS_RELATED_PHONE is a separate field name
     * and does not share this root.
     */
    public static final String I_RELATE_NUMBER = "i_relate_number";//关联号码
    public static final String I_FULL_SCREEN = "i_full_screen";//全屏
    public static final String I_SWITCH_NUMBER = "i_switch_number";//切换号码
    public static final String I_CONFIRM_LEAVE_PHONE = "i_confirm_leave_phone";//确认登记
    public static final String I_CLOSE_FULL_SCREEN = "i_close_full_screen";//关闭全屏
    /**
     * i_cancel is the bare cancel. The order and logout cancels are the distinct values
     * i_cancel_order and i_cancel_logout, and their events are e_click_cancel_order and
     * e_click_cancel_logout, so a prefix match on i_cancel catches all three.
     */
    public static final String I_CANCEL = "i_cancel";//取消事件埋点
    public static final String I_SHARE = "i_share";//分享
    public static final String I_VIEW_RESULT_ENTRY = "i_view_result_entry";//查看申请结果
    public static final String I_CANCEL_ORDER = "i_cancel_order";//取消预约
    /**
     * i_start_up and i_skip_start_up both contain start_up, and the pages p_start_up and p_start
     * are separate values again. An exact match is needed, because p_start is a prefix of
     * p_start_up and a prefix test would treat them as one.
     */
    public static final String I_SKIP_START_UP = "i_skip_start_up";//跳过启动页
    public static final String I_START_UP = "i_start_up";//帮我找房
    /**
     * The logout flow uses three item values: I_LOGOUT opens it, and this one and I_CONFIRM_LOGOUT
     * close it. The window M_LOGOUT_TIP_WINDOW and the events e_click_cancel_logout and
     * e_click_confirm_logout describe the same steps from the module and event side.
     */
    public static final String I_CANCEL_LOGOUT = "i_cancel_logout";//取消退出
    public static final String I_CONFIRM_LOGOUT = "i_confirm_logout";//确认退出
    /**
     * This item belongs with the page P_PAYMENT and the keys PAYMENT_METHOD and PAY_RESULT_CODE.
     * The click event is e_click_confirm_payment, while the entry into payment is the distinct
     * item I_PAY_ENTRY with the event e_click_pay_entry.
     */
    public static final String I_CONFIRM_PAYMENT = "i_confirm_payment";//确认支付
    /**
     * Login is spread across several distinct strings: this item, I_LOGIN_ENTRY, I_HOME_LOGIN,
     * I_WECHAT_LOGIN and I_SWITCH_LOGIN_WAY. The windows are M_USER_LOGIN_WINDOW,
     * M_ONEKEY_LOGIN_WINDOW and M_LOGIN_WINDOW, and the keys are LOGIN_STATE and LOGIN_MODE. None
     * of these values is shared, so each has to be matched on its own.
     */
    public static final String I_CONFIRM_LOGIN = "i_confirm_login";//登录按钮
    public static final String I_MONTH = "i_month";//位移动画
    public static final String I_JULIVE_SECURITY_ENTRY = "i_julive_security_entry";//担保入口
    public static final String I_BLUE_SCHEME_ENTRY = "i_blue_scheme_entry";//蓝色竞价方案入口
    /**
     * i_sort_entry and i_sort are different items. Their events are e_click_sort_entry and
     * e_click_sort, the window is M_SORT_WINDOW, and the chosen rule travels under the key
     * SORT_RULE_NAME.
     */
    public static final String I_SORT_ENTRY = "i_sort_entry";//排序入口
    /**
     * The item reads map_room, but the page and module read map_find_room (P_MAP_FIND_ROOM,
     * M_MAP_FIND_ROOM). Replacing the prefix of this value does not produce the page name, so the
     * two must be linked by their exact strings.
     */
    public static final String I_MAP_ROOM_ENTRY = "i_map_room_entry";//地图找房入口
    public static final String I_HELP_FIND_ROOM_ENTRY = "i_help_find_room_entry";//帮我找房入口
    /**
     * City choice uses three items: this entry, I_CITY_NAME and I_SELECT_CITY. Each has its own
     * e_click_ event, and the page is P_SELECT_CITY. The keys CITY and CITY_ID are separate field
     * names whose values differ.
     */
    public static final String I_SELECT_CITY_ENTRY = "i_select_city_entry";//选择城市入口
    public static final String I_OPENING_NOTICE = "i_opening_notice";//开盘通知
    public static final String I_PRICE_NOTICE = "i_price_notice";//降价通知
    public static final String I_PROJECT_DYNAMIC_NOTICE = "i_project_dynamic_notice";//楼盘动态
    /**
     * See I_SORT_ENTRY above. This is the plain sort item, paired with e_click_sort.
     */
    public static final String I_SORT = "i_sort";//排序
    public static final String I_VIEW_MORE_HOUSE_TYPE = "i_view_more_house_type";//查看更多房源
    public static final String I_PROJECT_ADDRESS = "i_project_address";//楼盘地址
    /**
     * A separate field, I_DEAL_COMMENT_TAB, holds i_deal_comment_tab. The two values differ only
     * in commend versus comment, so each is recorded on its own. The declared event,
     * e_click_deal_comment_tab, matches the comment form.
     */
    public static final String I_DEAL_COMMEND_TAB = "i_deal_commend_tab";//成交案例点评tab
    public static final String I_ASK = "i_ask";//我要提问
    /**
     * Both entries here have direct event counterparts, e_click_project_user_comment_entry and
     * e_click_project_qa_entry. The QA pages they lead toward are P_PROJECT_QA_LIST and
     * P_PROJECT_QA, two separate values.
     */
    public static final String I_PROJECT_USER_COMMENT_ENTRY = "i_project_user_comment_entry";//用户点评入口
    public static final String I_PROJECT_QA_ENTRY = "i_project_qa_entry";//楼盘问答入口
    public static final String I_AREA_ANALYSIS_ENTRY = "i_area_analysis_entry";//区域分析入口
    public static final String I_MARKET_ANALYSIS_ENTRY = "i_market_analysis_entry";//行情分析入口
    /**
     * The total_budget root is shared by this item, I_EDIT_TOTAL_BUDGET_ENTRY, the modules
     * M_TOTAL_BUDGET and M_EDIT_TOTAL_BUDGET_WINDOWS, and the unprefixed key TOTAL_BUDGET. Only
     * the key has no prefix, so it is the one to use as a field name.
     */
    public static final String I_TOTAL_BUDGET = "i_total_budget";//总价预算
    public static final String I_EDIT_TOTAL_BUDGET_ENTRY = "i_edit_total_budget_entry";//编辑总价预算入口
    /**
     * i_unfold and i_fold are a pair whose events are e_click_unfold and e_click_fold. Because
     * i_fold is not a prefix of i_unfold, a prefix match keeps the two apart.
     */
    public static final String I_UNFOLD = "i_unfold";//展开特征
    public static final String I_FOLD = "i_fold";//收起特征
    /**
     * Writing and reading project comments are separate values across kinds: these two items, the
     * page P_WRITE_PROJECT_COMMENT, the module M_SEE_PROJECT_COMMENT, and the events
     * e_click_write_project_comment and e_click_see_project_comment.
     */
    public static final String I_WRITE_PROJECT_COMMENT = "i_write_project_comment";//点评我要写点评
    public static final String I_SEE_PROJECT_COMMENT = "i_see_project_comment";//点评查看全部点评
    /**
     * i_back pairs with e_click_back. The event e_click_back_top is a separate value with no i_
     * counterpart declared here.
     */
    public static final String I_BACK = "i_back";//返回
    public static final String I_CLOSE_NO_DISTRUB = "i_close_no_distrub";//提示弹窗关闭
    public static final String I_OPERATION_CARD = "i_operation_card";//运营卡片
    /**
     * i_delete and i_edit are generic like i_close. Their events are e_click_delete and
     * e_click_edit, and EDIT_ACTION is the separate key for what the edit did.
     */
    public static final String I_DELETE = "i_delete";//删除按钮
    public static final String I_TOTAL_PROJECT_PICTURE = "i_total_project_picture";//查看全景
    /**
     * The user_sexal spelling is shared with E_CLICK_EDIT_USER_SEXAL, so the item and event line
     * up as written. The selection window is M_SELECT_SEX_WINDOW, and the chosen value travels
     * under the separate key GENDER.
     */
    public static final String I_EDIT_USER_SEXAL = "i_edit_user_sexal";//编辑性别
    public static final String I_EDIT_USER_NAME = "i_edit_user_name";//编辑名称
    public static final String I_EDIT_USER_AVATAR = "i_edit_user_avatar";//编辑头像
    public static final String I_PROJECT_EVALUATION_CARD = "i_project_evaluation_card";//楼盘测评卡片
    public static final String I_USER_COMMENT_ENTRY = "i_user_comment_entry";//我的点评
    public static final String I_LOGOUT = "i_logout";//退出登录
    public static final String I_USER_SUGGEST = "i_user_suggest";//建议入口
    /**
     * The next two values differ from this one by a single letter, i_my_liked_tab against
     * i_my_like_tab, and I_USER_COMMENT_TAB is a third distinct value. Only e_click_my_like_tab
     * and e_click_user_comment_tab are declared as matching events.
     */
    public static final String I_MY_LIKED_TAB = "i_my_liked_tab";//我的点赞
    public static final String I_MY_LIKE_TAB = "i_my_like_tab";//我的点评
    public static final String I_USER_COMMENT_TAB = "i_user_comment_tab";//我的点评
    /**
     * User and main navigation each come as a triple: the item, an e_click_ event, and an
     * unprefixed id key, USER_NAVIGATION_ID or MAIN_NAVIGATION_ID. The key carries which
     * navigation entry was chosen.
     */
    public static final String I_USER_NAVIGATION = "i_user_navigation";//点击用户栏导航
    public static final String I_USER_COMMENT = "i_user_comment";//用户端点评我要点评
    /**
     * The value ends in top_button, while the module is M_USER_INFO_TOP with no button suffix. The
     * event E_CLICK_USER_INFO_TOP_BUTTON matches the item by a prefix swap.
     */
    public static final String I_USER_INFO_TOP_BUTTON = "i_user_info_top_button";//侧边栏，用户头像栏
    public static final String I_MAIN_NAVIGATION = "i_main_navigation";//首页，点击主导航
    /**
     * Pairs with e_click_project_list_entry. The page it leads toward is the separate value
     * p_project_list, and the module is m_project_list.
     */
    public static final String I_PROJECT_LIST_ENTRY = "i_project_list_entry";
    public static final String I_CITY_NAME = "i_city_name";//进入城市选择页
    public static final String I_SELECT_CITY = "i_select_city";//11.首页，选择城市
    public static final String I_SEARCH_PROJECT = "i_search_project";
    /**
     * The push root appears as this card item, the event e_click_push_card, the module M_PUSH, the
     * pages P_PUSH_LIST and P_CHATPUSH_LIST, and the keys PUSH_ID and PUSH_TYPE. Each is a
     * distinct string.
     */
    public static final String I_PUSH_CARD = "i_push_card";//消息流楼盘动态/行情分析/问答
    public static final String I_MY_LOCATION = "i_my_location";//我的定位入口
    public static final String I_VIEW_DYNAMIC = "i_view_dynamic";//查看动态
    public static final String I_CLEAR = "i_clear";//清空
    /**
     * The banner and the adviser here are separate items with separate events,
     * e_click_expert_adviser_banner and e_click_expert_adviser. The modules M_EXPERT_ADVISER,
     * M_EXPERT_ADVISER_CARD and M_RECOMMEND_EXPERT_ADVISER are further distinct values.
     */
    public static final String I_EXPERT_ADVISER_BANNER="i_expert_adviser_banner";//专家顾问banner
    public static final String I_EXPERT_ADVISER="i_expert_adviser";//专家顾问
    public static final String I_RECOMMEND_CARD="i_recommend_card";//推荐卡片
    /**
     * The banner root appears as this item, the events e_click_banner and e_slide_banner, the
     * module m_banner and the key banner_id, so a tap and a swipe on the same banner produce two
     * different event names.
     */
    public static final String I_BANNER = "i_banner";//Banner
    /**
     * From here to the end of the item block the fields run largely in alphabetical order by
     * value. That makes this run the place to look up an existing i_ name before adding a new one,
     * since an added duplicate value would go unnoticed.
     */
    public static final String I_ADVISER_CARD = "i_adviser_card";
    public static final String I_ADVISER_COMMENT_ENTRY = "i_adviser_comment_entry";
    public static final String I_ADVISER_COMMENT_TAB = "i_adviser_comment_tab";
    public static final String I_ADVISER_DYNAMIC_ENTRY = "i_adviser_dynamic_entry";
    public static final String I_ADVISER_NAME = "i_adviser_name";
    public static final String I_ALL_PROJECT = "i_all_project";
    /**
     * Pairs by prefix swap with e_click_ask_expert_adviser_entry. The plain ask item I_ASK, with
     * the event e_click_ask, is a separate value.
     */
    public static final String I_ASK_EXPERT_ADVISER_ENTRY = "i_ask_expert_adviser_entry";
    public static final String I_BOTTOM_NAVIGATION = "i_bottom_navigation";
    public static final String I_BUILDING_DETAILS_ENTRY = "i_building_details_entry";
    public static final String I_BUILDING_DETAILS_TAB = "i_building_details_tab";
    /**
     * The event for this item is not a plain prefix swap: the declared event is
     * e_click_building_pic_info, which adds info, and no e_click_building_pic exists.
     */
    public static final String I_BUILDING_PIC = "i_building_pic";
    /**
     * No e_click_build_chat_again is declared. The nearest event value is
     * e_click_chat_entry_again, which differs in word order, so this item and that event have to
     * be linked by their exact strings.
     */
    public static final String I_BUILD_CHAT_AGAIN = "i_build_chat_again";
    /**
     * The i_click_ items break the usual pattern where item x pairs with event e_click_x. Here the
     * event e_click_house_type_tag is this value with only its prefix changed from i_ to e_, so
     * adding click again would give a name that is not declared.
     */
    public static final String I_CLICK_HOUSE_TYPE_TAG = "i_click_house_type_tag";
    public static final String I_CLICK_MINE_PAGE_UPGRADE = "i_click_mine_page_upgrade";
    public static final String I_CLICK_SEARCH_ENTRY = "i_click_search_entry";
    public static final String I_CLICK_SEARCH_HISTORY = "i_click_search_history";
    public static final String I_CLICK_SEARCH_RESULT = "i_click_search_result";
    public static final String I_COMMENT_CARD = "i_comment_card";
    public static final String I_CONFIRM_SHARE = "i_confirm_share";
    public static final String I_CONSULT = "i_consult";
    public static final String I_CONTENT = "i_content";
    public static final String I_CONTINUE = "i_continue";
    public static final String I_DEAL_CASE_CARD = "i_deal_case_card";
    public static final String I_DEAL_COMMENT_TAB = "i_deal_comment_tab";
    public static final String I_DETAILS_PAGE_TAB = "i_details_page_tab";
    public static final String I_DIAL_COMPLAINT_CALL = "i_dial_complaint_call";
    public static final String I_DIAL_SERVICE_CALL = "i_dial_service_call";
    public static final String I_EDIT = "i_edit";
    public static final String I_FAST_OPERATE = "i_fast_operate";
    /**
     * This item's event has no click in it: the declared event is e_filter_project. The tag
     * filter, by contrast, pairs with e_click_filter_tag, so filter events do not follow a single
     * rule.
     */
    public static final String I_FILTER_PROJECT = "i_filter_project";
    public static final String I_FILTER_TAG = "i_filter_tag";
    public static final String I_GET_DISCOUNT = "i_get_discount";
    public static final String I_GET_IDENTIFY = "i_get_identify";
    public static final String I_GET_PROJECT_DYNAMIC = "i_get_project_dynamic";
    public static final String I_GET_VERIFICATION_CODE = "i_get_verification_code";
    public static final String I_HELP_FIND_ROOM = "i_help_find_room";
    /**
     * Hold and release are paired items. Their events, e_click_hold_speak and
     * e_click_release_speak, are declared apart from each other, and SPEAK_TIME is the key for the
     * duration.
     */
    public static final String I_HOLD_SPEAK = "i_hold_speak";
    public static final String I_HOME_LOGIN = "i_home_login";
    public static final String I_HOT_QUERY = "i_hot_query";
    /**
     * The house type analysis entry and tab pair with e_click_house_type_analysis_entry and
     * e_click_house_type_analysis_tab. The module M_HOUSE_TYPE_ANALYSIS_TAB shares the tab root.
     */
    public static final String I_HOUSE_TYPE_ANALYSIS_ENTRY = "i_house_type_analysis_entry";
    public static final String I_HOUSE_TYPE_ANALYSIS_TAB = "i_house_type_analysis_tab";
    public static final String I_HOUSE_TYPE_CARD = "i_house_type_card";
    public static final String I_HOUSE_TYPE_SALE_STATUS = "i_house_type_sale_status";
    public static final String I_HOUSE_TYPE_SALE_STATUS_ENTRY = "i_house_type_sale_status_entry";
    public static final String I_JOURNEY_COMMEND_TAB = "i_journey_commend_tab";
    public static final String I_KEYBOARD_CONFIRM = "i_keyboard_confirm";
    public static final String I_LEAVE_MESSAGE = "i_leave_message";
    public static final String I_LIKE = "i_like";
    public static final String I_LOVE = "i_love";
    public static final String I_MARKET_QUOTATION_CARD = "i_market_quotation_card";
    /**
     * The event for this item is e_click_view_more_project_news, which adds view and reorders the
     * words. It cannot be derived from i_more_project_news by changing the prefix.
     */
    public static final String I_MORE_PROJECT_NEWS = "i_more_project_news";
    public static final String I_MUTE = "i_mute";
    public static final String I_NEARBY_PROJECT = "i_nearby_project";
    public static final String I_NEXT_BUTTON = "i_next_button";
    /**
     * The breviary and full operation cards are distinct items, each with its own e_click_ event.
     * The full card also has the swipe event e_slide_operation_card, and the module is the
     * separate value m_operation.
     */
    public static final String I_OPERATION_BREVIARY_CARD = "i_operation_breviary_card";
    public static final String I_PAY_ENTRY = "i_pay_entry";
    public static final String I_PHOTO_ALBUM_BUTTON = "i_photo_album_button";
    public static final String I_PICTURE_CATEGORY = "i_picture_category";
    public static final String I_PLOT_RATIO_TIP = "i_plot_ratio_tip";
    public static final String I_PROJECT_BUBBLE = "i_project_bubble";
    public static final String I_PROJECT_CARD = "i_project_card";
    /**
     * The declared click event for this tab is e_click_project_comment_tab. Swapping the prefix of
     * i_project_commend_tab would give e_click_project_commend_tab, which is not declared, so the
     * link between the two values has to be kept by hand.
     */
    public static final String I_PROJECT_COMMEND_TAB = "i_project_commend_tab";
    public static final String I_PROJECT_DYNAMIC = "i_project_dynamic";
    public static final String I_PROJECT_DYNAMIC_CARD = "i_project_dynamic_card";
    public static final String I_PROJECT_NAME = "i_project_name";
    public static final String I_PROJECT_NAME_TAG = "i_project_name_tag";
    public static final String I_PROJECT_NEWS = "i_project_news";
    public static final String I_PROJECT_NEWS_BREVIARY = "i_project_news_breviary";
    public static final String I_PROJECT_NEWS_CARD = "i_project_news_card";
    public static final String I_PROJECT_PAGE_TAB = "i_project_page_tab";
    public static final String I_PROJECT_PICTURE = "i_project_picture";
    public static final String I_PROJECT_SELECT_TAB = "i_project_select_tab";
    public static final String I_PROPERTY_FEE_TIP = "i_property_fee_tip";
    public static final String I_PROPERTY_REPORT_CARD = "i_property_report_card";
    public static final String I_QA_CARD = "i_qa_card";
    public static final String I_QUESTION_CARD = "i_question_card";
    public static final String I_QUESTION_FLOATING = "i_question_floating";
    public static final String I_RECOMMEND_OPERATION = "i_recommend_operation";
    public static final String I_REFRESH = "i_refresh";
    public static final String I_REGION_BUBBLE = "i_region_bubble";
    public static final String I_RELEASE_SPEAK = "i_release_speak";
    public static final String I_REPLAY = "i_replay";
    public static final String I_RIGHTS_BUTTON = "i_rights_button";
    public static final String I_SAVE = "i_save";
    public static final String I_SCREEN = "i_screen";
    /**
     * i_search_project_entry and i_search_project are separate items with separate events,
     * e_click_search_project_entry and e_click_search_project. The search page is
     * p_project_search.
     */
    public static final String I_SEARCH_PROJECT_ENTRY = "i_search_project_entry";
    public static final String I_SELECT_CARD = "i_select_card";
    public static final String I_SELECT_TAB = "i_select_tab";
    public static final String I_SUBMIT = "i_submit";
    public static final String I_SUBMIT_QUESTION = "i_submit_question";
    /**
     * Entry, tab and tag share the surrounding_analysis root, and each has a matching e_click_
     * event. The page P_SURROUNDING_ANALYSIS and the modules M_SURROUNDING_ANALYSIS and
     * M_SURROUNDING_ANALYSIS_TAB reuse it again.
     */
    public static final String I_SURROUNDING_ANALYSIS_ENTRY = "i_surrounding_analysis_entry";
    public static final String I_SURROUNDING_ANALYSIS_TAB = "i_surrounding_analysis_tab";
    public static final String I_SURROUNDING_ANALYSIS_TAG = "i_surrounding_analysis_tag";
    public static final String I_SURVEY_BUTTON = "i_survey_button";
    public static final String I_SWITCH_LOGIN_WAY = "i_switch_login_way";
    public static final String I_TAB = "i_tab";
    public static final String I_TAKE_PICTURE_BUTTON = "i_take_picture_button";
    /**
     * Pairs with e_click_video_list_entry. The page carries a different word order,
     * p_play_video_list, so the item and page roots do not match.
     */
    public static final String I_VIDEO_LIST_ENTRY = "i_video_list_entry";
    public static final String I_VIEW_ALL_ADVISER = "i_view_all_adviser";
    public static final String I_VIEW_ALL_QUESTION = "i_view_all_question";
    public static final String I_VIEW_MORE = "i_view_more";
    public static final String I_VIEW_MORE_PROJECT_INFO = "i_view_more_project_info";
    /**
     * Two event values exist for this root: e_click_view_the_details and E_CILCK_VIEW_THE_DETAILS
     * with its e_cilck_ spelling. To an exact-match consumer they are separate events.
     */
    public static final String I_VIEW_THE_DETAILS = "i_view_the_details";
    public static final String I_WATER_ELECTRICITY_TIP = "i_water_electricity_tip";
    public static final String I_WECHAT_LOGIN = "i_wechat_login";
    /**
     * Last item value. Its event is e_click_zoom_in_picture, a plain prefix swap.
     */
    public static final String I_ZOOM_IN_PICTURE = "i_zoom_in_picture";
    //页面
    public static final String P_PLAY_VIDEO_LIST = "p_play_video_list";//点播视频列表
    public static final String P_USER_JOURNEY_DETAILS = "p_user_journey_details";//购房旅程
    public static final String P_COMMENT_JOUNEY_SUCCESS = "p_comment_jouney_success";//评价成功
    public static final String P_ACTIVITY_LINK = "p_activity_link";//活动链接
    public static final String P_ASK_ADVISER = "p_ask_adviser";//问顾问页
    public static final String P_ASK_SOMEONE = "p_ask_someone";//问别人
    /**
     * Three distinct strings end in last_view_project_list: this one, P_LAST_VIEW_PROJECT_LIST and
     * P_USER_LAST_VIEW_PROJECT_LIST. A suffix match would merge them, so each has to be matched
     * exactly.
     */
    public static final String P_HOME_LAST_VIEW_PROJECT_LIST = "p_home_last_view_project_list";//首页-最近浏览楼盘列表
    public static final String P_HOME = "p_home";
    public static final String P_SELECT_CITY = "p_select_city";//切换城市
    public static final String P_USER_SERVICE_DETAILS = "p_user_service_details";//服务详情
    public static final String P_USER_SERVICE = "p_user_service";//全部服务进度
    public static final String P_USER_COLLECTION = "p_user_collection";//个人房源收藏页
    public static final String P_PLAN_ORDER = "p_plan_order";//约看流程  选择是否升级付费
    public static final String P_START_UP = "p_start_up";//进入首页之前的icon
    public static final String P_PAYMENT = "p_payment";//确认升级选择支付方式
    public static final String P_CHAT_PROJECT_LIST = "p_chat_project_list";//聊天楼盘收藏列表
    public static final String P_ABOUT_JULIVE = "p_about_julive";//关于我们
    public static final String P_BUILDING_DETAILS = "p_building_details";//楼栋详情
    public static final String P_HELP_FIND_ROOM = "p_help_find_room";//帮我找房落地页
    public static final String P_HOUSE_TYPE_LIST = "p_house_type_list";//房型列表
    public static final String P_HELP_FIND_ROOM_FILTER = "p_help_find_room_filter";//帮我找房筛选
    public static final String P_MAP_FIND_ROOM = "p_map_find_room";//地图找房
    public static final String P_PROJECT_LIST = "p_project_list";//楼盘列表
    /**
     * The search result page is p_project_search_result_list, and P_PROJECT_RESEARCH_RESULT_LIST
     * is p_project_research_result_list. These differ only by the letters re, so compare them in
     * full.
     */
    public static final String P_PROJECT_SEARCH = "p_project_search";//搜索列表
    public static final String P_PROJECT_SEARCH_RESULT_LIST = "p_project_search_result_list";//搜索结果页
    public static final String P_HELP_FIND_ROOM_RESULT = "p_help_find_room_result";//帮我找房结果页
    public static final String P_PROJECT_SUMMARY = "p_project_summary";//楼盘梗概
    public static final String P_PROJECT_DETAILS = "p_project_details";//楼盘详情
    public static final String P_PROJECT_RESEARCH_RESULT_LIST = "p_project_research_result_list";//楼盘总的调研结果
    public static final String P_SURROUNDING_ANALYSIS = "p_surrounding_analysis";//周边分析
    public static final String P_PROJECT_MAP = "p_project_map";//楼盘地图
    /**
     * Three values extend p_project_details with a suffix. An exact lookup treats each as its own
     * page, while a prefix match on p_project_details takes in all four.
     */
    public static final String P_PROJECT_DETAILS_DETAILS = "p_project_details_details";
    public static final String P_PROJECT_DETAILS_PROJECT = "p_project_details_project";
    public static final String P_PROJECT_DETAILS_COMMENT = "p_project_details_comment";
    public static final String P_PROJECT_DYNAMIC = "p_project_dynamic";//楼盘动态列表
    public static final String P_HOUSE_TYPE_DETAILS = "p_house_type_details";
    public static final String P_EXPERT_ADVISER_LIST = "p_expert_adviser_list";//专家顾问列表
    public static final String P_EXPERT_ADVISER_DETAILS = "p_expert_adviser_details";//专家顾问详情
    public static final String P_PROJECT_DYNAMIC_DETAILS = "p_project_dynamic_details";//楼盘动态详情
    public static final String P_PROJECT_PICTURE_LIST = "p_project_picture_list";//楼盘相册列表
    public static final String P_PROJECT_HIGHLIGHTS = "p_project_highlights";//楼盘看点
    public static final String P_CONTENT_DETAILS = "p_content_details";//内容页
    public static final String P_AREA_PROJECT_PRICE = "p_area_project_price";//区域房价找房价
    public static final String P_CITY_HOUSE_PRICE_DETAILS = "p_city_house_price_details";//楼盘价格详情
    public static final String P_SELECT_PROJECT = "p_select_project";//选择楼盘
    public static final String P_PROJECT_QA = "p_project_qa";//楼盘提交问题
    public static final String P_PROJECT_QA_LIST = "p_project_qa_list";//楼盘问答列表
    public static final String P_USER_COMPLAINT = "p_user_complaint";//投诉
    public static final String P_LEAVE_MESSAGE = "p_leave_message";//我要留言
    /**
     * p_start is a prefix of p_start_up, so only an exact comparison separates the two pages.
     */
    public static final String P_START = "p_start";//启动页pageID
    public static final String P_ONEKEY_LOGIN = "p_onekey_login";
    public static final String P_RELATE_NUMBER = "p_relate_number";//关联号码
    public static final String P_USER_LIKE = "p_user_like";//我的点赞
    public static final String P_USER_CENTER = "p_user_center";
    public static final String P_USER_BROWSE = "p_user_browse";
    public static final String P_RESERVATION_CAR_SEE_HOUSE = "p_reservation_car_see_house";
    public static final String P_USER_JOURNEY = "p_user_journey";
    public static final String P_USER_INFO = "p_user_info";
    public static final String P_PROJECT_COMMENT = "p_project_comment";//点评列表页
    public static final String P_COMMENT_JOURNEY = "p_comment_journey";//我要点评页
    public static final String P_PROJECT_EVALUATION = "p_project_evaluation";//楼盘测评列表页
    public static final String P_USER_REVIEW = "p_user_review";//用户点评
    public static final String P_DEAL_REVIEW = "p_deal_review";//成交案例点评
    public static final String P_PROJECT_INFO = "p_project_info";//楼盘信息
    public static final String P_JULIVE_NEWS_LIST = "p_julive_news_list";//新闻列表
    public static final String P_LAST_VIEW_PROJECT_LIST = "p_last_view_project_list";//浏览各楼盘列表
    public static final String P_PROJECT_PICTURE = "p_project_picture";//楼盘相册
    public static final String P_SERVICE_CHAT_LIST = "p_service_chat_list";
    public static final String P_ADVISER_DETAILS = "p_adviser_details";//顾问详情
    public static final String P_ADVISER_LIST = "p_adviser_list";//顾问列表
    public static final String P_USER_RIGHTS = "p_user_rights";//用户权益
    public static final String P_PUSH_LIST = "p_push_list";
    public static final String P_CHATPUSH_LIST = "p_chatpush_list";
    public static final String P_USER_PROPOSAL = "p_user_proposal";
    public static final String P_CANCEL_REASON = "p_cancel_reason";
    public static final String P_COLLECTION_PROJECT_LIST = "p_collection_project_list";//楼盘收藏列表
    public static final String P_USER_LIKED = "p_user_liked";//用户被点赞列表
    public static final String P_ONLINE_SERVICE = "p_online_service";//供espace顾问使用人入口
    /**
     * Values in one block do not all share its prefix: this one carries m_, and PROPORTION below
     * carries none. Code that groups values by kind should read the value's prefix, not the block
     * it is declared in.
     */
    public static final String M_CHOICE_PHOTO_WINDOW = "m_choice_photo_window";//选择图片
    public static final String P_BARGAIN_PRICE_LIST = "p_bargain_price_list";//特价列表
    public static final String P_DEAL_COMMENT = "p_deal_comment";//成交详情
    public static final String P_USER_SHARE = "p_user_share";
    public static final String P_USER_SUBSCRIPTION = "p_user_subscription";//个人订阅列表
    public static final String P_QA_HOME = "p_qa_home";//问答首页
    public static final String P_QA_DETAILS = "p_qa_details";//问答详情页
    /**
     * No prefix, so this reads like a field key even though it sits among pages.
     */
    public static final String PROPORTION = "proportion";
    public static final String P_WEBVIEW = "p_webview";
    public static final String P_DEAL_CASE_LIST = "p_deal_case_list";
    /**
     * The city and area price pages are p_city_project_price and p_area_project_price, and the
     * details page is p_city_house_price_details. These are three separate values, and the item
     * I_AREA_PRICE_ENTRY leads toward pricing.
     */
    public static final String P_CITY_PROJECT_PRICE = "p_city_project_price";//认识房价
    public static final String M_EXPERT_ADVISER_CARD = "m_expert_adviser_card";//专家顾问卡片
    public static final String M_RECONFIRM = "m_reconfirm";//重复提交
    /**
     * From here to the end of the page block the values run alphabetically. Several end in _layer,
     * and each is still a p_ page value, not an m_ module.
     */
    public static final String P_ADVISER_COMMENT = "p_adviser_comment";
    public static final String P_ADVISER_DEAL_CASE_LAYER = "p_adviser_deal_case_layer";
    public static final String P_ADVISER_PROJECT_EVALUATION_LAYER = "p_adviser_project_evaluation_layer";
    public static final String P_ADVISER_PROPERTY_REPORT_LAYER = "p_adviser_property_report_layer";
    public static final String P_ADVISER_QA_LAYER = "p_adviser_qa_layer";
    public static final String P_ADVISER_REVIEW = "p_adviser_review";
    public static final String P_ADVISER_USER_COMMENT_LAYER = "p_adviser_user_comment_layer";
    public static final String P_EDIT_USER_NAME = "p_edit_user_name";
    public static final String P_GET_LIKE = "p_get_like";
    public static final String P_JOURNEY_COMMENT = "p_journey_comment";
    /**
     * The two no_distrub pages differ only in their last word, original and succeed, and share the
     * spelling noted for I_NO_DISTRUB.
     */
    public static final String P_NO_DISTRUB_ORIGINAL = "p_no_distrub_original";
    public static final String P_NO_DISTRUB_SUCCEED = "p_no_distrub_succeed";
    public static final String P_PROJECT_SPECIAL_ROOM_LIST = "p_project_special_room_list";
    public static final String P_PROJECT_USER_COMMENT_LIST = "p_project_user_comment_list";
    public static final String P_USER_COMMENT = "p_user_comment";
    public static final String P_USER_LAST_VIEW_PROJECT_LIST = "p_user_last_view_project_list";
    public static final String P_USER_LOGIN = "p_user_login";
    public static final String P_USER_SUGGEST = "p_user_suggest";
    public static final String P_WRITE_PROJECT_COMMENT = "p_write_project_comment";


    //窗口ID列表
    public static final String M_HELP_RECOMMEND = "m_help_recommend";
    public static final String M_ACTIVITY_WINDOW = "m_activity_window";//活动窗口
    /**
     * This one-tap leave-phone window and M_ACTIVITY_LEAVE_PHONE_WINDOW are separate values. The
     * success window that may follow is the third value, m_leave_phone_success_window, and
     * LEAVE_PHONE_STATE is the key for the outcome.
     */
    public static final String M_ONEKEY_LEAVE_PHONE_WINDOW = "m_onekey_leave_phone_window";//一键登记
    /**
     * This value and the next carry the same trailing label but differ in window versus cover.
     * They are recorded as two modules.
     */
    public static final String M_NETWORK_ASK_WINDOW = "m_network_ask_window";//封禁网络卡顿
    public static final String M_NETWORK_ASK_COVER = "m_network_ask_cover";//封禁网络卡顿
    /**
     * Login modules are several distinct strings: this one, M_ONEKEY_LOGIN_WINDOW, M_LOGIN_WINDOW,
     * M_ONEKEY_LOGIN and M_OTHER_LOGIN_WAY. Matching on login alone would gather all of them
     * together.
     */
    public static final String M_USER_LOGIN_WINDOW = "m_user_login_window";//登录
    public static final String M_ONEKEY_LOGIN_WINDOW = "m_onekey_login_window";//登录
    public static final String M_NEED_SERVICE_WINDOWS = "m_need_service_windows";//需要服务弹窗
    public static final String M_GPS_CITY_SURE_WINDOW = "m_gps_city_sure_window";//gps城市定位确认
    public static final String M_CLOSE_NO_DISTRUB_WINDOWS = "m_close_no_distrub_windows";//关闭免打扰
    public static final String M_EDIT_TOTAL_BUDGET_WINDOWS = "m_edit_total_budget_windows";//编辑总价预算弹窗
    public static final String M_PLOT_RATIO_TIP_WINDOW = "m_plot_ratio_tip_window";//容积率解释弹窗
    public static final String M_PROPERTY_FEE_TIP_WINDOW = "m_property_fee_tip_window";//物业费解释弹窗
    public static final String M_WATER_ELECTRICITY_TIP_WINDOW = "m_water_electricity_tip_window";//水电费解释弹窗弹窗
    public static final String M_LEAVE_PHONE_SUCCESS_WINDOW = "m_leave_phone_success_window";//留资登记成功弹窗
    public static final String M_RELATED_PROJECT_WINDOW = "m_related_project_window";//关联楼盘弹窗
    /**
     * Pairs with the item i_fast_operate. The event adds entry: e_click_fast_operate_entry.
     */
    public static final String M_FAST_OPERATE = "m_fast_operate";//快捷入口
    public static final String M_ENVIRONMENTAL_ANALYSIS = "m_environmental_analysis";//环境分析
    public static final String M_RECOMMEND_PROJECT = "m_recommend_project";//推荐楼盘
    public static final String M_MENTION_HOUSE_TYPE = "m_mention_house_type";//提到的房型
    public static final String M_HOT_SELL_HOUSE_TYPE = "m_hot_sell_house_type";//热销房型
    public static final String M_OTHER_LOGIN_WAY = "m_other_login_way";//其他方式登录弹窗
    public static final String M_INPUT_VERIFICATION_CODE_WINDOW = "m_input_verification_code_window";//登录页输入验证码窗口
    public static final String M_INPUT_PHONE_WINDOW = "m_input_phone_window";//登录页输入手机窗口
    public static final String M_SELECT_SEX_WINDOW = "m_select_sex_window";//编辑性别弹窗
    public static final String M_LOGOUT_TIP_WINDOW = "m_logout_tip_window";//退出登录弹窗
    /**
     * The notice window pairs with the setting event e_setting_notice and the keys NOTICE_STATUS
     * and IS_OPEN_NOTICE, which are three more distinct strings.
     */
    public static final String M_ENABLE_NOTICE_WINDOW = "m_enable_notice_window";
    public static final String M_CANCEL_COMMENT_WINDOW = "m_cancel_comment_window";//去点评弹窗
    public static final String M_NOTICE_TOAST = "m_notice_toast";//点开消息栏弹窗
    public static final String M_SEE_PROJECT_COMMENT = "m_see_project_comment";// 用户查看点评
    public static final String M_PROJECT_SURVEY = "m_project_survey";//调研卡片
    public static final String M_NO_DISTRUB = "m_no_distrub";//无忧服务-免打扰
    public static final String M_SEARCH_NO_RESULT = "m_search_no_result";//搜索无结果
    public static final String M_DISPUTE_HELP_CARD = "m_dispute_help_card";
    public static final String M_DEAL_DETAILS = "m_deal_details";//成交详情
    public static final String M_HOT_PROJECT = "m_hot_project";//热销楼盘
    public static final String M_PROJECT_PICTURE = "m_project_picture";//楼盘相册
    public static final String M_SAME_PRICE_HOUSE_TYPE = "m_same_price_house_type";//提到的竞品类型
    public static final String M_INFO_BOTTON = "m_info_botton";//点击信息流底部
    public static final String M_USER_JOURNEY_SCHEDULE = "m_user_journey_schedule";//用户旅途进度
    public static final String M_USER_SERVICE_PROGRESS = "m_user_service_progress";//用户服务进度
    public static final String M_SERVICE_CARD = "m_service_card";//服务卡片
    public static final String M_COMPENSATION_CARD = "m_compensation_card";//赔付卡片
    public static final String M_SPECIAL_ROOM = "m_special_room";//独家特价
    public static final String M_PROJECT_TREND_CHART = "m_project_trend_chart";//房价走势图
    /**
     * The spelling analyse here differs from analysis in M_HOUSE_TYPE_ANALYSIS_TAB, and
     * M_HOUSE_TYPE_TAB carries the same trailing label as this one. All three are separate
     * modules.
     */
    public static final String M_HOUSE_TYPE_ANALYSE = "m_house_type_analyse";//热门房型对比分析
    public static final String M_PROJECT_BASIC_INFORMATION = "m_project_basic_information";//项目基本信息
    public static final String M_SURROUNDING_ANALYSIS = "m_surrounding_analysis";//周边配套分析
    public static final String M_MARKET_COMMENT = "m_market_comment";//行情点评
    public static final String M_PROPERTY_REPORT = "m_property_report";//房源调查卡片
    public static final String M_RECENTLY_VIEW = "m_recently_view";//最近浏览楼盘
    public static final String M_HOME_RECOMMEND = "m_home_recommend";//首页分享群楼盘卡片
    public static final String M_SETTLED = "m_settled";//在售楼盘
    public static final String M_TOTAL_BUDGET = "m_total_budget";//总价预算
    public static final String M_HOUSE_TYPE_TAB = "m_house_type_tab";//热门房型对比分析
    public static final String M_VIDEO_CARD = "m_video_card";//视频卡片
    public static final String M_PROJECT_LIST = "m_project_list";//楼盘列表
    public static final String M_QA = "m_qa";//问答
    public static final String M_SEE_RECORD = "m_see_record";//看房记录
    public static final String M_DEAL_RANKING = "m_deal_ranking";//成交排行
    public static final String M_DEAL_CASE = "m_deal_case";//成交案例
    /**
     * The value uses commend, while M_ADVISER_COMMENT and M_ADVISER_COMMENT_TAB use comment. These
     * are separate modules.
     */
    public static final String M_PROJECT_ADVISER_COMMEND = "m_project_adviser_commend";//顾问点评
    public static final String M_BUILDING_DETAILS_TAB = "m_building_details_tab";//楼栋详情
    /**
     * m_bottom is a prefix of m_bottom_slogan, m_bottom_bar and m_bottom_haul, so only an exact
     * comparison tells the bare bottom module apart from them.
     */
    public static final String M_BOTTOM = "m_bottom";//成交案例,成交排行
    public static final String M_TAILORED_TAXI_SERVICE = "m_tailored_taxi_service";//定制打车服务
    public static final String M_BANNER = "m_banner";//广告banner
    public static final String M_BUILDING = "m_building";//在售楼栋
    public static final String M_HOUSE_TYPE_LIST = "m_house_type_list";//房型列表
    public static final String M_ADVISER = "m_adviser";//专属顾问
    public static final String M_JDORINSURANCE_CARD = "m_jdorinsurance_card";//降价险卡片
    public static final String M_ORDER_INSTRUCTION = "m_order_instruction";//预约选房流程
    public static final String M_ORDER_ADVISE = "m_order_advise";//有约必果 返佣标准
    public static final String M_BOTTOM_SLOGAN = "m_bottom_slogan";//底部标语
    public static final String M_BOTTOM_BAR = "m_bottom_bar";//底部栏
    /**
     * The top, head and title bars are three separate module values. Only the top bar has a label.
     */
    public static final String M_TOP_BAR = "m_top_bar";//顶部搜索栏
    public static final String M_HEAD_BAR = "m_head_bar";
    public static final String M_TITLE_BAR = "m_title_bar";
    public static final String M_ANNOUNCEMENT = "m_announcement";//公告
    public static final String M_QA_CARD = "m_qa_card";//问答卡片
    public static final String M_FILTER = "m_filter";//楼盘列表筛选
    public static final String M_PROJECT_INFO = "m_project_info";//楼盘信息
    public static final String M_PROJECT_SUMMARY = "m_project_summary";//项目纲要
    public static final String M_FREE_CAR_CARD = "m_free_car_card";
    public static final String M_DISPUTE_HELP_WINDOW = "m_dispute_help_window";//维权卡片
    public static final String M_SURVEY_WINDOW = "m_survey_window";//调研弹窗
    public static final String M_MESSAGE_FLOW = "m_message_flow";//消息流
    public static final String M_RECOMMEND_HOUSE_TYPE = "m_recommend_house_type";//推荐房源卡片
    public static final String M_SEARCH_HISTORY = "m_search_history";//搜索历史
    /**
     * The evaluation list module and the recommendation module M_PROJECT_EVALUATION_RECOMMEND
     * share a prefix, so a prefix match on m_project_evaluation takes in both.
     */
    public static final String M_PROJECT_EVALUATION = "m_project_evaluation";
    public static final String M_FEEDBACK_WINDOW = "m_feedback_window";//投诉建议
    public static final String M_JOURNEY_CARD = "m_journey_card";//购房旅程卡片
    public static final String M_FLOATING_WINDOW = "m_floating_window";//浮窗
    public static final String M_PROJECT_EVALUATION_RECOMMEND = "m_project_evaluation_recommend";//推荐浏览
    public static final String M_ADVISER_COMMENT = "m_adviser_comment";//项目经理点评
    public static final String M_MARKET_QUOTATION = "m_market_quotation";//行情报价
    public static final String M_SORT_WINDOW = "m_sort_window";
    public static final String M_HOUSE_TYPE_BASIC_INFORMATION = "m_house_type_basic_information";//户型基本信息
    public static final String M_ADDRESS = "m_address";
    public static final String M_PUSH = "m_push";
    /**
     * Shares its root with the item i_surrounding_analysis_tab and the event
     * e_click_surrounding_analysis_tab, changing only the prefix.
     */
    public static final String M_SURROUNDING_ANALYSIS_TAB = "m_surrounding_analysis_tab";
    public static final String M_MARKET_QUOTATION_NOTES = "m_market_quotation_notes";//行情报价解释
    public static final String M_PROJECT_COMMENT = "m_project_comment";//点评中模块
    public static final String M_ADVISER_RECOMMEND = "m_adviser_recommend";//有约必果推荐
    public static final String M_PROJECT_SUBJECT = "m_project_subject";//专属话题
    public static final String M_HOUSE_TYPE_ANALYSIS_TAB = "m_house_type_analysis_tab";//楼房分类
    public static final String M_JULIVE_SECURITY = "m_julive_security";//担保
    public static final String M_FILL_DEMAND_LAYER = "m_fill_demand_layer";//选房旅程填写需求弹窗
    public static final String M_ONEKEY_LOGIN = "m_onekey_login";//新注册用户，一键登录
    public static final String M_USER_SHARE_PLATFORM_WINDOW = "m_user_share_platform_window";//用户端分享窗口
    public static final String M_PROJECT_DYNAMIC = "m_project_dynamic";//楼盘动态
    public static final String M_GET_DISCOUNT = "m_get_discount";
    public static final String M_LOGIN_STREAMER = "m_login_streamer";//登录条框
    public static final String M_RECOMMEND_EXPERT_ADVISER = "m_recommend_expert_adviser";//专家顾问卡片
    public static final String M_BOTTOM_HAUL = "m_bottom_haul";//成交案例卡片
    public static final String M_JOURNEY_COMMENT = "m_journey_comment";//购房旅程店面点评
    /**
     * From here to the end of the module block the values run alphabetically, without labels.
     */
    public static final String M_ACTIVITY_LEAVE_PHONE_WINDOW = "m_activity_leave_phone_window";
    public static final String M_ADVISER_AD = "m_adviser_ad";
    public static final String M_ADVISER_CARD = "m_adviser_card";
    public static final String M_ADVISER_COMMENT_TAB = "m_adviser_comment_tab";
    public static final String M_ADVISER_NOTE = "m_adviser_note";
    public static final String M_DEAL_COMMENT = "m_deal_comment";
    public static final String M_EXPERT_ADVISER = "m_expert_adviser";
    public static final String M_JULIVE_NEWS_CARD = "m_julive_news_card";
    /**
     * The bare login window. See M_USER_LOGIN_WINDOW for the others that are distinct from it.
     */
    public static final String M_LOGIN_WINDOW = "m_login_window";
    public static final String M_MAP_FIND_ROOM = "m_map_find_room";
    public static final String M_PROJECT_OTHER_HOUSE_TYPE = "m_project_other_house_type";
    public static final String M_QA_LIST = "m_qa_list";
    public static final String M_SALE_LICENSE = "m_sale_license";
    public static final String M_SECURITY_NOTE_WINDOW = "m_security_note_window";
    public static final String M_SERVICE_INTRODUCTION = "m_service_introduction";
    public static final String M_USER_BROWSE_RECORDS = "m_user_browse_records";
    public static final String M_USER_COMMENT = "m_user_comment";
    public static final String M_USER_COMMENT_TAB = "m_user_comment_tab";
    public static final String M_USER_INFO_TOP = "m_user_info_top";
    /**
     * The full-screen root appears as this module, the items i_full_screen and
     * i_close_full_screen, their e_click_ events, and the key is_full_screen.
     */
    public static final String M_VIDEO_FULL_SCREEN = "m_video_full_screen";

    //用户导航ID列表
    public static final String USER_NAVIGATION_ID = "user_navigation_id";
    public static final String NOTIFY_LOVE = "notify_love";//点赞点踩
    public static final String MAIN_NAVIGATION_ID = "main_navigation_id";//主导航ID
    /**
     * Several keys carry a position: this one, CLICK_POSITION, OPERATION_POSITION and
     * FROMITEMINDEX. Each is a distinct string, so a field has to be read under exactly the key
     * that was used to write it.
     */
    public static final String POSITION = "position";//导航位置
    public static final String STATUS = "status";
    public static final String TAB_ID = "tab_id";//tab标签
    /**
     * The two window keys differ only in the leading re, rewindow_type against window_type, and
     * are separate fields.
     */
    public static final String REWINDOW_TYPE = "rewindow_type";//桌面的窗口
    public static final String WINDOW_TYPE = "window_type";//乐高窗口
    public static final String IS_SECURITY = "is_security";//城市是否有担保
    public static final String MUTE_STATUS = "mute_status";//静房状态
    public static final String TOTAL_BUDGET = "total_budget";//总价预算
    public static final String LOVE_STATE = "love_state";//点赞状态
    public static final String PUSH_ID = "push_id";//推送ID
    /**
     * type and status are generic keys. More specific ones such as push_type, project_type,
     * feedback_type and content_type are distinct strings and are not aliases of these.
     */
    public static final String TYPE = "type";
    public static final String BATCH = "batch";//开盘批次
    /**
     * project_id, project_ids, to_project_id and belong_project_type are all separate keys. The
     * singular and plural ids differ only by a trailing s.
     */
    public static final String PROJECT_ID = "project_id";//楼盘ID
    public static final String PROJECT_TYPE = "project_type";//楼盘类型
    public static final String IS_SUCCESS = "is_success";//是否成功
    public static final String ORDER_ID = "order_id";//预约订单ID
    public static final String PROPOSAL_CONTENT = "proposal_content";//建议内容
    public static final String USER_NAME = "user_name";//用户名
    public static final String ADVISER_ID = "adviser_id";//顾问ID
    public static final String VIEW_TIME = "view_time";//看房时间
    public static final String SPECIAL_ROOM_ID = "special_room_id";//特价房id
    public static final String ACTION = "action";//动作
    public static final String FUNCTION = "function";//功能
    /**
     * like_action, love_state and notify_love all sit around likes, but each is its own field
     * name.
     */
    public static final String LIKE_ACTION = "like_action";//点赞状态
    public static final String USER_COMMENT_ID = "user_comment_id";//用户点评ID
    public static final String PUSH_TYPE = "push_type";//推送类型
    public static final String HANGJIA_ORDER = "hangjia_order";//全景房源ID
    public static final String CHECK_STATE = "check_state";//校验状态
    public static final String LEAVE_PHONE_STATE = "leave_phone_state";//登记状态
    public static final String ADVISER_COMMENT_ID = "adviser_comment_id";//顾问点评id
    public static final String ORDER_TIME = "order_time";//预约时间
    public static final String CONTENT_ID = "content_id";//内容id
    public static final String PROJECT_IDS = "project_ids";//相关楼盘ID
    /**
     * Shares the banner root with the item i_banner and the module m_banner.
     */
    public static final String BANNER_ID = "banner_id";//banner_id,活动id
    public static final String ORIGINAL_PRICE = "original_price";//原价
    public static final String SPECIAL_PRICE = "special_price";//特价

    //联级筛选埋点
    public static final String CONTENT_TYPE = "content_type";
    public static final String CLICK_TYPE = "click_type";
    public static final String CHOOSE_RESULT = "choose_result"; // 用户选择的结果
    public static final String DEAL_CASE_ID = "deal_case_id";
    public static final String REMARKS = "remarks";
    public static final String FALSE_CONTENT = "false_content";
    public static final String SELECT_STATUS = "select_status";
    //page_view页面浏览
    public static final String E_PAGE_VIEW = "e_page_view";
    public static final String ENTRY_TYPE = "entry_type"; // 入口类型
    public static final String CURRENT_URL = "current_url"; // 当前url
    /**
     * This value is upper case, BROWING_FROM_PAGE, unlike the lower-case keys around it. Keys are
     * compared with case, so browing_from_page would not match it.
     */
    public static final String BROWING_FROM_PAGE = "BROWING_FROM_PAGE"; // 该页面从哪个页面跳转而来
    public static final String DISK_REMAIN = "disk_remain"; // 闪屏页后台保活情况
    public static final String DISK_SUMMARY = "disk_summary"; // 第一次进入App输出磁盘缓存总值
    //点击按钮ID列表
    public static final String HOUSE_TYPE_ID = "house_type_id";//房型id
    public static final String QUESTION_ID = "question_id";//问答id
    public static final String QUESTION_CONTENT = "question_content";//问答内容
    public static final String TO_QUESTION_ID = "to_question_id";//跳转问答id
    public static final String TO_ADVISER_COMMENT_ID = "to_adviser_comment_id";//跳转经理点评id
    public static final String TO_HOUSE_TYPE_ID = "to_house_type_id";//跳转房型id
    /**
     * The field name runs its words together, but the value keeps underscores:
     * to_question_pagename. TOQASKPAGENAME likewise holds to_ask_pagename.
     */
    public static final String TOQUESTIONPAGENAME = "to_question_pagename";//跳转问答所在页面名称
    public static final String SERVICE_ID = "service_id";//服务id
    public static final String TO_PROJECT_ID = "to_project_id";//楼盘id

    /**
     * This key and the next three are camelCase: fromPage, fromModule, fromItem and fromItemIndex.
     * Lookups are case-sensitive, so from_page or frompage would not find them.
     */
    public static final String FROMPAGE = "fromPage";//点击的导航 (FromPage 指上一页面,ToPage 指点击后跳转到的页面！)
    public static final String FROMMODULE = "fromModule";//点击的模块
    public static final String FROMITEM = "fromItem";//点击的内容
    public static final String FROMITEMINDEX = "fromItemIndex";//点击内容的位置
    public static final String INPUT_UNIT_PRICE = "input_unit_price";//输入均价
    public static final String INPUT_TOTAL_PRICE = "input_total_price";//输入总价
    public static final String REPORT_ID = "report_id";//房源调研id
    public static final String CITY = "city";
    public static final String AREA_ID = "area_id";
    public static final String IS_ACTIVATED = "is_activated";//是否激活
    public static final String SURVEY_ID = "survey_id";//房源调研id
    public static final String PROJECT_DYNAMIC_ID = "project_dynamic_id";//楼盘动态id
    public static final String PROJECT_DYNAMIC_IDS = "project_dynamic_ids";//楼盘动态id
    public static final String UNIT_PRICE = "unit_price";//单价
    public static final String WHOLE_PRICE = "whole_price";//总价
    /**
     * Same camelCase form as fromPage: the value is toPage, and TOMODULE is toModule.
     */
    public static final String TOPAGE = "toPage";
    public static final String TOMODULE = "toModule";
    /**
     * These keys describe sort and tag choices. tag_title, tag_type and tag are three distinct
     * strings, so tag is not shorthand for either of the others.
     */
    public static final String SORT_RULE_NAME = "sort_rule_name"; // 排序名称
    public static final String TAG_TITLE = "tag_title"; // 标签名称
    public static final String TAG_TYPE = "tag_type"; // 整个标签类型 1支持点击 2不支持点击
    public static final String FEATURES = "features"; // 楼盘特征
    public static final String NEARBY = "nearby"; // 周边
    public static final String SUBWAY = "subway"; // 地铁
    public static final String TAG = "tag"; // 标签
    public static final String STRATEGY = "strategy"; // 方案
    public static final String QUERY = "query"; // 搜索词
    public static final String VIDEO_SHOW = "video_show";//视频是否显示
    public static final String IS_FULL_SCREEN = "is_full_screen";//是否全屏
    /**
     * play_time_all and video_time are different keys, and so are drag_time and speak_time. A
     * duration has to be read back under the key it was written with.
     */
    public static final String PLAY_TIME_ALL = "play_time_all";//播放时长
    public static final String VIDEO_ID = "video_id";//视频id
    public static final String LOOP = "loop";//是否循环播放
    public static final String VIDEO_TIME = "video_time";//视频时长
    public static final String REASON = "reason";//取消原因
    public static final String REASON_OTHERS = "reason_others";//其他原因
    public static final String REASON_EXPER = "reason_exper";//体验失败原因
    public static final String PULLDOWN_STATE = "pulldown_state";//下拉状态
    public static final String TAB_RUKOUWENAN = "tab_rukouwenan";// 埋点追加问答 tab入口
    public static final String PLATFORM_ID = "platform_id";//平台icon
    public static final String OP_TYPE = "op_type";//分享来源
    /**
     * The drag, play and pause keys each take a small numeric code given in their labels. The
     * matching events e_drag_play_progress_button, e_video_play and e_video_pause are declared
     * further down.
     */
    public static final String DRAG_TIME = "drag_time";//拖动进度条所用时间
    public static final String DRAG_ACTION = "drag_action";//拖动进度条结束状态 1开始2结束
    public static final String PLAY_ACTION = "play_action";//播放事件 1开始播放 2播放状态
    public static final String PAUSE_ACTION = "pause_action";//暂停事件 1开始暂停 2暂停状态
    public static final String PROJECT_LIST_MODULE = "project_list_module";// 来源模块
    public static final String IS_HAVE_VIDEO = "is_have_video";
    public static final String LEVEL = "level";            //	 	用户登录层级（登录为1，其余为0）
    /**
     * An event value in the middle of the keys. It pairs with the module m_gps_city_sure_window.
     */
    public static final String E_SHOW_GPS_CITY_SURE_WINDOW = "e_show_gps_city_sure_window";//gps城市定位确认
    public static final String PAY_RESULT_CODE = "pay_result_code";
    public static final String NOTICE_STATUS = "notice_status";
    public static final String BELONG_SALE_STATUS = "belong_sale_status";
    public static final String IS_OPEN_NOTICE = "is_open_notice";
    public static final String IS_RELATED_PHONE = "is_related_phone";
    public static final String SALE_STATUS = "sale_status";
    public static final String BELONG_PROJECT_TYPE = "belong_project_type";//楼盘类型
    public static final String BUTTON_TITLE = "button_title";

    /**
     * The two recall events pair with the keys recall_type and recall_id declared just below.
     */
    public static final String E_RECALL_OPEN = "e_recall_open";
    public static final String E_RECALL_REACH = "e_recall_reach";
    public static final String ROOM_NUMBER = "room_number";//户数
    /**
     * The field is ROOM_TYPE, but the key actually recorded is room_size. A consumer reading the
     * data must look for room_size.
     */
    public static final String ROOM_TYPE = "room_size";//面积段
    public static final String SEND_TYPE = "send_type";//发送类型

    /**
     * These two values start e_cilck_, so they differ from E_CLICK_VIEW_THE_DETAILS,
     * e_click_view_the_details. An exact-match consumer sees them as separate events, and no
     * e_click_title exists.
     */
    public static final String E_CILCK_VIEW_THE_DETAILS = "e_cilck_view_the_details";//查看详情
    public static final String E_CILCK_TITLE = "e_cilck_title";//文章标题

    public static final String RECALL_TYPE = "recall_type";//召回区域
    public static final String RECALL_ID = "recall_id"; //召回入口的优惠券ID
    public static final String SEE_HOUSE_TIME = "see_house_time";//看房时间
    public static final String COMMENT_STATUS = "comment_status";//点评状态
    public static final String COMMENT_ID = "comment_id";//点评id
    public static final String COMMENT_MONTH = "comment_month";//点评的时间
    public static final String JOURNEY_ID = "journey_id";//旅程id
    public static final String DISTRICT = "district";//区
    public static final String PAYMENT_METHOD = "payment_method";//支付类型
    /**
     * abtest_name with abtest_value, and abtest_name1 with abtest_value1, are four distinct keys.
     * A map keyed by these strings can therefore hold two name and value pairs at once without
     * either overwriting the other.
     */
    public static final String ABTEST_NAME = "abtest_name";//触发A/B test 的功能名称
    public static final String ABTEST_VALUE = "abtest_value";//当前用户的分组名称
    public static final String ABTEST_NAME1 = "abtest_name1";//触发A/B test 的功能名称
    public static final String ABTEST_VALUE1 = "abtest_value1";//当前用户的分组名称
    /**
     * Unlike the field keys around them, the values here and on the next line are specific
     * identifiers rather than generic key names. TanCeng_A and TanCeng_B supply the two
     * single-letter values that go with the second one.
     */
    public static final String ABTEST_NAME_AB = "brand_security_ab";
    public static final String ABTESTNAME_TANCENG = "window_popup_eject";
    /**
     * TanCeng_A and ADVISER_CARD_PICTURE_TEST_VALUE_A both hold A, and both B fields hold B.
     * equals treats them as the same value, and one switch cannot list two of them as case labels.
     */
    public static final String TanCeng_A = "A";
    public static final String TanCeng_B = "B";
    public static final String LOGIN_STATE = "login_state";//登录状态
    public static final String LOGIN_MODE = "login_mode";//登录方式
    /**
     * city_id, city, district, region_id and area_id are separate location keys. None of them is
     * an alias of another.
     */
    public static final String CITY_ID = "city_id";
    public static final String LOGIN_EJECT_LOGIC = "login_eject_logic";//登录弹窗驱动逻辑
    /**
     * error_code and pay_result_code are distinct keys for failure codes.
     */
    public static final String ERROR_CODE = "error_code";
    public static final String ANSWER_ID = "answer_id";
    public static final String BRAND_DEVELOPER = "brand_developer";
    public static final String COLLECTION_ACTION = "collection_action";
    public static final String EDIT_ACTION = "edit_action";
    public static final String FEEDBACK_CONTENT = "feedback_content";
    public static final String FEEDBACK_TYPE = "feedback_type";
    public static final String HOUSE_TYPE = "house_type";
    /**
     * The value is upper case, IM, while IM_PUSH holds lower-case im_push. They are separate
     * strings, and only an exact, case-sensitive comparison matches IM.
     */
    public static final String IM = "IM";
    public static final String IM_PUSH = "im_push";
    public static final String IS_VIDEO_PLAY = "is_video_play";
    public static final String OTHER_REQUIREMENT = "other_requirement";
    public static final String REGION_ID = "region_id";
    public static final String SEE_ID = "see_id";
    public static final String SPEAK_TIME = "speak_time";
    public static final String TOQASKPAGENAME = "to_ask_pagename";

    /**
     * Pairs with e_click_send_out. The page below it pairs with e_click_slogan_unscramble.
     */
    public static final String I_SEND_OUT = "i_send_out";//侧边栏住很难伴读
    public static final String P_JULIVE_SLOGAN_UNSCRAMBLE = "p_julive_slogan_unscramble";//侧边栏标语解释页

    /**
     * An unprefixed value, project_card, distinct from the item i_project_card and the events
     * e_click_project_card and e_slide_project_card.
     */
    public static final String PROJECT_CARD = "project_card";//跳转楼盘卡片

    public static final String TO_URL = "to_url";//画像卡片地址
    public static final String OPERATION_TYPE = "operation_type";
    public static final String OPERATION_INDEX = "operation_index";
    public static final String OPERATION_POSITION = "operation_position";//运营卡片位置
    /**
     * Three keys, one per adviser slot, numbered 1 to 3 in the value. A fourth slot would need a
     * new key.
     */
    public static final String ADVISER_LIST_1 = "adviser_list_1";//楼盘关联顾问位置1的顾问信息
    public static final String ADVISER_LIST_2 = "adviser_list_2";//楼盘关联顾问位置2的顾问信息
    public static final String ADVISER_LIST_3 = "adviser_list_3";//楼盘关联顾问位置3的顾问信息
    /**
     * The test name with its A and B values. See TanCeng_A for the clash of equal values.
     */
    public static final String ADVISER_CARD_PICTURE_TEST = "adviser_card_picture_test";//顾问卡片图
    public static final String ADVISER_CARD_PICTURE_TEST_VALUE_A = "A";//顾问卡片图A 套图
    public static final String ADVISER_CARD_PICTURE_TEST_VALUE_B = "B";//顾问卡片图B 人物不带背景
    /**
     * An event named with a tab suffix. The related module is m_project_survey, and the key is
     * survey_id.
     */
    public static final String E_PROJECT_SURVEY_TAB = "e_project_survey_tab";//调研tab

    /**
     * A plural key distinct from house_type_id, house_type and to_house_type_id.
     */
    public static final String HOUSE_TYPE_IDS = "house_type_ids";//点击更多更多户型查看房型ID集合
    public static final String FROM_ADVISER_COMMENT_ID = "from_adviser_comment_id";

    /**
     * Event, key and position key for the light-up action. CLICK_POSITION is distinct from the
     * plain position key.
     */
    public static final String E_LIGHT_UP_VIDEO= "e_light_up_video";//点亮事件
    public static final String GENDER= "gender";//用户性别
    public static final String CLICK_POSITION= "click_position";//点亮位置
    public static final String I_TITLE ="i_title";//标题点击
    public static final String I_PLAY_PROGRESS_BUTTON ="i_play_progress_button";//播放器进度条按钮

    /**
     * A module value declared outside the module block. It shares the project_news root with the
     * item i_project_news and the event e_slide_project_news.
     */
    public static final String M_PROJECT_NEWS="m_project_news";
    public static final String E_VIDEO_LOADING_FAILED= "e_video_loading_failed";//视频加载失败
    public static final String E_CLICK_HOLD_SPEAK= "e_click_hold_speak";//按住说话点击

    /**
     * Swipe events each use e_slide_ and the card or module root, so e_slide_banner pairs by root
     * with i_banner and m_banner.
     */
    public static final String E_SLIDE_BANNER = "e_slide_banner";//左右滑动
    public static final String E_SLIDE_OPERATION_CARD= "e_slide_operation_card";
    public static final String E_SLIDE_PROJECT_CARD= "e_slide_project_card";
    public static final String E_SLIDE_PROPERTY_REPORT_CARD= "e_slide_property_report_card";
    public static final String E_SLIDE_ADVISER_CARD= "e_slide_adviser_card";
    public static final String E_SLIDE_MONTH_PRICE = "e_slide_month_price";
    /**
     * Video lifecycle events. E_VIDEO_LOADING_FAILED and E_LIGHT_UP_VIDEO are declared above, and
     * the play, drag and pause keys carry the details.
     */
    public static final String E_VIDEO_PAUSE= "e_video_pause";
    public static final String E_VIDEO_FINISHED= "e_video_finished";
    public static final String E_VIDEO_PLAY= "e_video_play";

    public static final String E_SHOW_HOME_LOGIN= "e_show_home_login";//登录弹窗
    /**
     * e_module_exposure is a prefix of e_module_exposure_delay, so only an exact comparison keeps
     * the two exposure events apart.
     */
    public static final String E_MODULE_EXPOSURE= "e_module_exposure";//模块曝光
    public static final String E_MODULE_EXPOSURE_DELAY = "e_module_exposure_delay";
    public static final String E_PAGE_VIEW_ABTEST = "e_page_view_abtest";
    public static final String E_DRAG_PLAY_PROGRESS_BUTTON = "e_drag_play_progress_button";
    public static final String E_FILTER_PROJECT = "e_filter_project";
    public static final String E_PULLDOWN_PAGE = "e_pulldown_page";
    public static final String E_PULLDOWN_RESULT = "e_pulldown_result";
    public static final String E_PULL_UP_PROJECT_LIST = "e_pull_up_project_list";
    public static final String E_SETTING_MUTE = "e_setting_mute";
    public static final String E_SETTING_NOTICE = "e_setting_notice";
    public static final String E_SHOW_ACTIVITY_LEAVE_PHONE_WINDOW = "e_show_activity_leave_phone_window";
    public static final String E_SHOW_ACTIVITY_WINDOW = "e_show_activity_window";
    public static final String E_SHOW_RECONFIRM = "e_show_reconfirm";
    public static final String E_SHOW_SERVICE_WINDOWS = "e_show_service_windows";
    public static final String E_SLIDE_PROJECT_EVALUATION_CARD = "e_slide_project_evaluation_card";
    public static final String E_SLIDE_PROJECT_NEWS = "e_slide_project_news";
    public static final String E_SLIDE_PROJECT_PICTURE = "e_slide_project_picture";
    /**
     * Mixed case, AppInstall_update. The next value, app_start, has no e_ prefix either, so a
     * check for e_ would miss both.
     */
    public static final String APPINSTALL_UPDATE = "AppInstall_update";
    public static final String APP_START = "app_start";

    /**
     * Click events start with e_click_ and run largely alphabetically from here to the end of this
     * block, which makes this the place to check for an existing name.
     */
    public static final String E_CLICK_ABOUT_JULIVE = "e_click_about_julive";
    public static final String E_CLICK_ACTIVITY_WINDOW = "e_click_activity_window";
    public static final String E_CLICK_ADVISER_CARD = "e_click_adviser_card";
    public static final String E_CLICK_ADVISER_CHAT_ENTRY = "e_click_adviser_chat_entry";
    public static final String E_CLICK_ADVISER_COMMENT_ENTRY = "e_click_adviser_comment_entry";
    public static final String E_CLICK_ADVISER_COMMENT_TAB = "e_click_adviser_comment_tab";
    public static final String E_CLICK_ADVISER_DYNAMIC = "e_click_adviser_dynamic";
    public static final String E_CLICK_ADVISER_LIST_ENTRY = "e_click_adviser_list_entry";
    public static final String E_CLICK_ADVISER_NAME = "e_click_adviser_name";
    /**
     * e_click_affirm and e_click_confirm are separate events, and only the second pairs with an
     * item, i_confirm.
     */
    public static final String E_CLICK_AFFIRM = "e_click_affirm";
    public static final String E_CLICK_ALL_SERVICE_PROGRESS_ENTRY = "e_click_all_service_progress_entry";
    public static final String E_CLICK_AREA_ANALYSIS_ENTRY = "e_click_area_analysis_entry";
    public static final String E_CLICK_ASK = "e_click_ask";
    public static final String E_CLICK_ASK_EXPERT_ADVISER_ENTRY = "e_click_ask_expert_adviser_entry";
    public static final String E_CLICK_BACK = "e_click_back";
    public static final String E_CLICK_BACK_TOP = "e_click_back_top";
    public static final String E_CLICK_BANNER = "e_click_banner";
    public static final String E_CLICK_BOTTOM_NAVIGATION = "e_click_bottom_navigation";
    public static final String E_CLICK_BUILDING_DETAILS_ENTRY = "e_click_building_details_entry";
    public static final String E_CLICK_BUILDING_DETAILS_TAB = "e_click_building_details_tab";
    /**
     * The event is the item i_building_pic with an added _info suffix.
     */
    public static final String E_CLICK_BUILDING_PIC_INFO = "e_click_building_pic_info";
    public static final String E_CLICK_CANCEL = "e_click_cancel";
    public static final String E_CLICK_CANCEL_LOGOUT = "e_click_cancel_logout";
    public static final String E_CLICK_CANCEL_ORDER = "e_click_cancel_order";
    public static final String E_CLICK_CHANGE_CONDITION = "e_click_change_condition";
    public static final String E_CLICK_CHAT_ENTRY_AGAIN = "e_click_chat_entry_again";
    public static final String E_CLICK_CHECKBOX = "e_click_checkbox";
    public static final String E_CLICK_CITY_NAME = "e_click_city_name";
    public static final String E_CLICK_CLEAR = "e_click_clear";
    public static final String E_CLICK_CLOSE = "e_click_close";
    public static final String E_CLICK_CLOSE_FULL_SCREEN = "e_click_close_full_screen";
    public static final String E_CLICK_CLOSE_NO_DISTRUB = "e_click_close_no_distrub";
    public static final String E_CLICK_COLLECTION = "e_click_collection";
    public static final String E_CLICK_COMMENT_CARD = "e_click_comment_card";
    public static final String E_CLICK_COMMENT_JOURNEY = "e_click_comment_journey";
    public static final String E_CLICK_COMMENT_PAGE_TAB = "e_click_comment_page_tab";
    public static final String E_CLICK_CONFIRM = "e_click_confirm";
    public static final String E_CLICK_CONFIRM_LEAVE_PHONE = "e_click_confirm_leave_phone";
    public static final String E_CLICK_CONFIRM_LOGIN = "e_click_confirm_login";
    public static final String E_CLICK_CONFIRM_LOGOUT = "e_click_confirm_logout";
    public static final String E_CLICK_CONFIRM_PAYMENT = "e_click_confirm_payment";
    public static final String E_CLICK_CONFIRM_RELATE_WECHAT = "e_click_confirm_relate_wechat";
    public static final String E_CLICK_CONFIRM_SHARE = "e_click_confirm_share";
    public static final String E_CLICK_CONFIRM_VERIFICATION_CODE = "e_click_confirm_verification_code";
    public static final String E_CLICK_CONSULT = "e_click_consult";
    public static final String E_CLICK_CONTENT = "e_click_content";
    public static final String E_CLICK_CONTINUE = "e_click_continue";
    public static final String E_CLICK_DEAL_COMMENT_TAB = "e_click_deal_comment_tab";
    public static final String E_CLICK_DELETE = "e_click_delete";
    public static final String E_CLICK_DETAILS_PAGE_TAB = "e_click_details_page_tab";
    public static final String E_CLICK_DIAL_ADVISER_ENTRY = "e_click_dial_adviser_entry";
    public static final String E_CLICK_DIAL_COMPLAINT_CALL = "e_click_dial_complaint_call";
    public static final String E_CLICK_DIAL_SERVICE_CALL = "e_click_dial_service_call";
    public static final String E_CLICK_EDIT = "e_click_edit";
    public static final String E_CLICK_EDIT_TOTAL_BUDGET_ENTRY = "e_click_edit_total_budget_entry";
    public static final String E_CLICK_EDIT_USER_AVATAR = "e_click_edit_user_avatar";
    public static final String E_CLICK_EDIT_USER_NAME = "e_click_edit_user_name";
    public static final String E_CLICK_EDIT_USER_SEXAL = "e_click_edit_user_sexal";
    public static final String E_CLICK_EXPERT_ADVISER = "e_click_expert_adviser";
    public static final String E_CLICK_EXPERT_ADVISER_BANNER = "e_click_expert_adviser_banner";
    public static final String E_CLICK_FAST_OPERATE_ENTRY = "e_click_fast_operate_entry";
    public static final String E_CLICK_FILTER_TAG = "e_click_filter_tag";
    public static final String E_CLICK_FOLD = "e_click_fold";
    public static final String E_CLICK_FULL_SCREEN = "e_click_full_screen";
    public static final String E_CLICK_GET_IDENTIFY = "e_click_get_identify";
    public static final String E_CLICK_GET_VERIFICATION_CODE = "e_click_get_verification_code";
    public static final String E_CLICK_HELP_FIND_ROOM_ENTRY = "e_click_help_find_room_entry";
    public static final String E_CLICK_HOT_QUERY = "e_click_hot_query";
    public static final String E_CLICK_HOUSE_TYPE_ANALYSIS_ENTRY = "e_click_house_type_analysis_entry";
    public static final String E_CLICK_HOUSE_TYPE_ANALYSIS_TAB = "e_click_house_type_analysis_tab";
    public static final String E_CLICK_HOUSE_TYPE_CARD = "e_click_house_type_card";
    public static final String E_CLICK_HOUSE_TYPE_LIST_ENTRY = "e_click_house_type_list_entry";
    public static final String E_CLICK_HOUSE_TYPE_SALE_STATUS = "e_click_house_type_sale_status";
    public static final String E_CLICK_HOUSE_TYPE_SALE_STATUS_ENTRY = "e_click_house_type_sale_status_entry";
    public static final String E_CLICK_HOUSE_TYPE_TAG = "e_click_house_type_tag";
    public static final String E_CLICK_JULIVE_NEWS_CARD = "e_click_julive_news_card";
    public static final String E_CLICK_JULIVE_SECURITY_ENTRY = "e_click_julive_security_entry";
    public static final String E_CLICK_KEYBOARD_CONFIRM = "e_click_keyboard_confirm";
    public static final String E_CLICK_LEAVE_MESSAGE = "e_click_leave_message";
    public static final String E_CLICK_LEAVE_PHONE_ENTRY = "e_click_leave_phone_entry";
    public static final String E_CLICK_LIKE = "e_click_like";
    public static final String E_CLICK_LOGIN_ENTRY = "e_click_login_entry";
    public static final String E_CLICK_LOVE = "e_click_love";
    public static final String E_CLICK_MAIN_NAVIGATION = "e_click_main_navigation";
    public static final String E_CLICK_MAP_ROOM_ENTRY = "e_click_map_room_entry";
    public static final String E_CLICK_MARKET_ANALYSIS_ENTRY = "e_click_market_analysis_entry";
    public static final String E_CLICK_MARKET_QUOTATION_CARD = "e_click_market_quotation_card";
    public static final String E_CLICK_MINE_PAGE_UPGRADE = "e_click_mine_page_upgrade";
    public static final String E_CLICK_MONTH_PRICE = "e_click_month_price";
    public static final String E_CLICK_MUTE = "e_click_mute";
    public static final String E_CLICK_MY_COMMENT_TAB = "e_click_my_comment_tab";
    public static final String E_CLICK_MY_LIKE_TAB = "e_click_my_like_tab";
    public static final String E_CLICK_MY_LOCATION = "e_click_my_location";
    public static final String E_CLICK_NEARBY_PROJECT = "e_click_nearby_project";
    public static final String E_CLICK_NEXT_BUTTON = "e_click_next_button";
    public static final String E_CLICK_NOTE_ENTRY = "e_click_note_entry";
    public static final String E_CLICK_NO_DISTRUB_ENTRY = "e_click_no_distrub_entry";
    public static final String E_CLICK_OPERATION_BREVIARY_CARD = "e_click_operation_breviary_card";
    public static final String E_CLICK_OPERATION_CARD = "e_click_operation_card";
    public static final String E_CLICK_PAY_ENTRY = "e_click_pay_entry";
    /**
     * The item is i_photo_album_button, but the event drops button. Take picture follows the same
     * form.
     */
    public static final String E_CLICK_PHOTO_ALBUM = "e_click_photo_album";
    public static final String E_CLICK_PICTURE_CATEGORY = "e_click_picture_category";
    public static final String E_CLICK_PROJECT_ADDRESS = "e_click_project_address";
    public static final String E_CLICK_PROJECT_BUBBLE = "e_click_project_bubble";
    public static final String E_CLICK_PROJECT_CARD = "e_click_project_card";
    public static final String E_CLICK_PROJECT_COMMENT_TAB = "e_click_project_comment_tab";
    public static final String E_CLICK_PROJECT_DYNAMIC_CARD = "e_click_project_dynamic_card";
    public static final String E_CLICK_PROJECT_EVALUATION_CARD = "e_click_project_evaluation_card";
    public static final String E_CLICK_PROJECT_LIST_ENTRY = "e_click_project_list_entry";
    public static final String E_CLICK_PROJECT_NAME = "e_click_project_name";
    public static final String E_CLICK_PROJECT_NAME_TAG = "e_click_project_name_tag";
    public static final String E_CLICK_PROJECT_NEWS_BREVIARY = "e_click_project_news_breviary";
    public static final String E_CLICK_PROJECT_NEWS_CARD = "e_click_project_news_card";
    public static final String E_CLICK_PROJECT_PAGE_TAB = "e_click_project_page_tab";
    public static final String E_CLICK_PROJECT_PICTURE = "e_click_project_picture";
    public static final String E_CLICK_PROJECT_QA_ENTRY = "e_click_project_qa_entry";
    public static final String E_CLICK_PROJECT_TIP = "e_click_project_tip";
    public static final String E_CLICK_PROJECT_USER_COMMENT_ENTRY = "e_click_project_user_comment_entry";
    public static final String E_CLICK_PUSH_CARD = "e_click_push_card";
    public static final String E_CLICK_QA_TAB = "e_click_qa_tab";
    public static final String E_CLICK_QUESTION_CARD = "e_click_question_card";
    public static final String E_CLICK_RECENTLY_VIEW_PROJECT_ENTRY = "e_click_recently_view_project_entry";
    public static final String E_CLICK_RECOMMEND_CARD = "e_click_recommend_card";
    public static final String E_CLICK_RECOMMEND_OPERATION = "e_click_recommend_operation";
    public static final String E_CLICK_REFRESH = "e_click_refresh";
    public static final String E_CLICK_REGION_BUBBLE = "e_click_region_bubble";
    public static final String E_CLICK_RELATE_NUMBER = "e_click_relate_number";
    public static final String E_CLICK_RELATE_WECHAT_ENTRY = "e_click_relate_wechat_entry";
    public static final String E_CLICK_RELEASE_SPEAK = "e_click_release_speak";
    public static final String E_CLICK_REPLAY = "e_click_replay";
    public static final String E_CLICK_RIGHTS_BUTTON = "e_click_rights_button";
    public static final String E_CLICK_SAVE = "e_click_save";
    public static final String E_CLICK_SCREEN = "e_click_screen";
    public static final String E_CLICK_SEARCH_ENTRY = "e_click_search_entry";
    public static final String E_CLICK_SEARCH_HISTORY = "e_click_search_history";
    public static final String E_CLICK_SEARCH_PROJECT = "e_click_search_project";
    public static final String E_CLICK_SEARCH_PROJECT_ENTRY = "e_click_search_project_entry";
    public static final String E_CLICK_SEARCH_RESULT = "e_click_search_result";
    public static final String E_CLICK_SEE_PROJECT_COMMENT = "e_click_see_project_comment";
    public static final String E_CLICK_SELECT_CARD = "e_click_select_card";
    public static final String E_CLICK_SELECT_CITY = "e_click_select_city";
    public static final String E_CLICK_SELECT_CITY_ENTRY = "e_click_select_city_entry";
    public static final String E_CLICK_SELECT_TAB = "e_click_select_tab";
    public static final String E_CLICK_SEND_EMOJI_ENTRY = "e_click_send_emoji_entry";
    public static final String E_CLICK_SEND_MESSAGE_ENTRY = "e_click_send_message_entry";
    public static final String E_CLICK_SEND_OUT = "e_click_send_out";
    public static final String E_CLICK_SEND_PICTURE_ENTRY = "e_click_send_picture_entry";
    public static final String E_CLICK_SEND_VOICE_ENTRY = "e_click_send_voice_entry";
    public static final String E_CLICK_SERIVCE_DETAILS_LINK = "e_click_serivce_details_link";
    public static final String E_CLICK_SERVICE_CHAT_CARD = "e_click_service_chat_card";
    public static final String E_CLICK_SERVICE_CHAT_ENTRY = "e_click_service_chat_entry";
    public static final String E_CLICK_SET_OUT = "e_click_set_out";
    public static final String E_CLICK_SHARE = "e_click_share";
    public static final String E_CLICK_SKIP_START_UP = "e_click_skip_start_up";
    public static final String E_CLICK_SLOGAN_UNSCRAMBLE = "e_click_slogan_unscramble";
    public static final String E_CLICK_SORT = "e_click_sort";
    public static final String E_CLICK_SORT_ENTRY = "e_click_sort_entry";
    public static final String E_CLICK_START_UP = "e_click_start_up";
    public static final String E_CLICK_SUBMIT = "e_click_submit";
    public static final String E_CLICK_SUBMIT_QUESTION = "e_click_submit_question";
    public static final String E_CLICK_SURROUNDING_ANALYSIS_ENTRY = "e_click_surrounding_analysis_entry";
    public static final String E_CLICK_SURROUNDING_ANALYSIS_TAB = "e_click_surrounding_analysis_tab";
    public static final String E_CLICK_SURROUNDING_ANALYSIS_TAG = "e_click_surrounding_analysis_tag";
    public static final String E_CLICK_SURVEY_BUTTON = "e_click_survey_button";
    public static final String E_CLICK_SWITCH_LOGIN_WAY = "e_click_switch_login_way";
    public static final String E_CLICK_SWITCH_NUMBER = "e_click_switch_number";
    public static final String E_CLICK_TAB = "e_click_tab";
    /**
     * The event drops the button suffix of i_take_picture_button.
     */
    public static final String E_CLICK_TAKE_PICTURE = "e_click_take_picture";
    public static final String E_CLICK_TOTAL_PROJECT_PICTURE = "e_click_total_project_picture";
    public static final String E_CLICK_UNFOLD = "e_click_unfold";
    public static final String E_CLICK_USER_COLLECTION_ENTRY = "e_click_user_collection_entry";
    public static final String E_CLICK_USER_COMMENT = "e_click_user_comment";
    public static final String E_CLICK_USER_COMMENT_ENTRY = "e_click_user_comment_entry";
    public static final String E_CLICK_USER_COMMENT_TAB = "e_click_user_comment_tab";
    public static final String E_CLICK_USER_FEEDBACK_ENTRY = "e_click_user_feedback_entry";
    public static final String E_CLICK_USER_INFO_ENTRY = "e_click_user_info_entry";
    public static final String E_CLICK_USER_INFO_TOP_BUTTON = "e_click_user_info_top_button";
    public static final String E_CLICK_USER_JOURNEY_DETAILS_ENTRY = "e_click_user_journey_details_entry";
    public static final String E_CLICK_USER_NAVIGATION = "e_click_user_navigation";
    public static final String E_CLICK_USER_SERVICE_DETAIL_ENTRY = "e_click_user_service_detail_entry";
    public static final String E_CLICK_USER_SERVICE_ENTRY = "e_click_user_service_entry";
    public static final String E_CLICK_USER_SUBSCRIPTION_ENTRY = "e_click_user_subscription_entry";
    public static final String E_CLICK_USER_SUGGEST_ENTRY = "e_click_user_suggest_entry";
    public static final String E_CLICK_VIDEO_LIST_ENTRY = "e_click_video_list_entry";
    public static final String E_CLICK_VIEW_ALL_ADVISER = "e_click_view_all_adviser";
    public static final String E_CLICK_VIEW_ALL_PROJECT = "e_click_view_all_project";
    public static final String E_CLICK_VIEW_DETAIL_INFO = "e_click_view_detail_info";
    public static final String E_CLICK_VIEW_DIRECTION = "e_click_view_direction";
    public static final String E_CLICK_VIEW_DYNAMIC = "e_click_view_dynamic";
    public static final String E_CLICK_VIEW_MORE = "e_click_view_more";
    public static final String E_CLICK_VIEW_MORE_PROJECT_INFO = "e_click_view_more_project_info";
    public static final String E_CLICK_VIEW_MORE_PROJECT_NEWS = "e_click_view_more_project_news";
    public static final String E_CLICK_VIEW_RESULT_ENTRY = "e_click_view_result_entry";
    public static final String E_CLICK_VIEW_THE_DETAILS = "e_click_view_the_details";
    public static final String E_CLICK_WRITE_PROJECT_COMMENT = "e_click_write_project_comment";
    /**
     * Last click event. It pairs with i_zoom_in_picture.
     */
    public static final String E_CLICK_ZOOM_IN_PICTURE = "e_click_zoom_in_picture";

    /**
     * i_share_entry and i_share are distinct items. Only i_share has a declared event,
     * e_click_share, and e_click_confirm_share is a third value.
     */
    public static final String I_SHARE_ENTRY = "i_share_entry";//分享入口
    public static final String I_PROJECT = "i_project";//顶部项目切换
    /**
     * A module value declared outside the module block. It is distinct from the item
     * i_operation_card.
     */
    public static final String M_OPERATION="m_operation";

    /**
     * These two items pair by prefix swap with e_click_set_out and e_click_view_direction, both
     * declared among the click events above.
     */
    public static final String I_SET_OUT = "i_set_out";
    public static final String I_VIEW_DIRECTION = "i_view_direction";//查看行程入口
}
