/*
 * Holds the app-wide keys and codes that screens share: extra and bundle keys, event-bus message
 * keys, request and result codes, list row types, and a few display strings. Every member is
 * static, so senders and receivers stay in step only by reading the same field rather than
 * retyping its value. Most fields are compile-time constants. A few are computed once when the
 * class is first initialized. SEARCH_CONDITION, HOME_THEME_CONFIG, isEncrypt, isDebug and host are
 * not final, so any class can reassign them, and every later reader sees the last write.
 */
package com.telroro.kanjiaestate.utils;

import android.os.Environment;

/**
 * Quiets warnings for the fields that nothing inside this class reads.
 */
@SuppressWarnings("unused")
public class Constants {

    /**
     * 当前首页筛选已选中的条件
     */
    public static String SEARCH_CONDITION = "";
    public final static String SELECT_FRAGMENT = "selectFragment";
    /**
     * This value is distinct from the other four-digit codes: LOCATION_ERROR (1003), LOGIN_ERROR
     * (1111), LOGIN_UNBIND (1112), CLICK_AVATAR_CODE (2001), NOT_ORDER_CHAT (7001) and SET_DISTURB
     * (7002). One handler can therefore switch over all of them without two cases colliding.
     */
    public static final int CONSULTANT_UNDETAIL = 1115;
    /**
     * 是否加密
     */
    public static boolean isEncrypt = !Constants.isDebug;

    /**
     * This field has no initializer, so it is false while the class initializes. Static fields
     * initialize in declaration order. isEncrypt above reads it first and so starts as true. host
     * below reads it next and so starts as the literal release address. Setting isDebug later
     * recomputes neither field.
     */
    public static boolean isDebug;
    /**
     * ServerEnv.getHostFromSP is called only if isDebug is already true when this initializer
     * runs. The field is not final, so assigning it later changes the base address for every read
     * that happens afterwards.
     */
    public static String host = Constants.isDebug ? ServerEnv.getHostFromSP() : "https://apiapp.example/";

    public static final String APP_ID = "101";
    public static final String MJB_APP_ID = "101003";
    public static final String TELRORO = "telroro";
    public static final String CQ_CITY_ID = "20000050";// 重庆的城市ID
    /**
     * Unlike the keys around it, this one is not final. Any class can overwrite the key, and every
     * later lookup then uses the new value.
     */
    public static String HOME_THEME_CONFIG = "home_theme_config";

    /**
     * The two package names differ only by the .debug suffix. Comparing the running package
     * against them therefore tells the two builds apart.
     */
    public static final String PACKGE_NAME_DEBUG = "com.telroro.kanjiaestate.debug";
    public static final String PACKGE_NAME_RELEASE = "com.telroro.kanjiaestate";

    public static final String CONSULTANT_LIST_TAB = "consultant_list_tab";   //全部顾问列表
    public static final String CONSULTANT_PAGE_INDEX = "consultant_page_index"; //顾问分页页数
    /**
     * Each key from here through EVENTBUS_KEY_HOUSE_PIC_ACTIVITY_IMAGE_URL has a value equal to
     * its own field name in lower case.
     */
    public static final String CONSULTANT_EMPLOYEE_ID = "consultant_employee_id";
    public static final String CONSULTANT_INFO = "consultant_info";
    public static final String JUDGE_QA_PAGE = "judge_qa_page";
    public static final String CONSULTANT_COMMENT_LIKE = "consultant_comment_like";
    public static final String USER_COMMENT_LIKE = "user_comment_like";
    public static final String KEY_USER_IS_UP = "key_user_is_up";
    public static final String COMMENT_SUCCESS_DATA = "comment_success_data";
    public static final String EVENTBUS_KEY_HOUSE_PIC_ACTIVITY_IMAGE_URL = "eventbus_key_house_pic_activity_image_url";

    /**
     * These are filter codes 1 to 5, in the order area, total price, room type, more, sort. AREA
     * through SORT below repeat the same five values in the same order, so a code taken from
     * either set matches the other.
     */
    public final static int ACTIVITY_AREA = 1;
    public final static int ACTIVITY_TOTAL = 2;
    public final static int ACTIVITY_HOUSETYPE = 3;
    public final static int ACTIVITY_MORE = 4;
    public final static int ACTIVITY_SORT = 5;
    public static final String MESSAGE_CLEAR = "message_clear";//清空消息
    public static final String MESSAGE_FRIST_TIME = "message_frist_time";
    public static final String MESSAGE_LAST_TIME = "message_last_time";
    public static final String DELETE_SIZE="delete_size";//删除消息个数
    public static final String ROOMTYPE = "roomType";//户型
    public static final String HOUSEID = "houseId";//房源ID
    public static final String PROJECT_ID = "project_id";//楼盘id
    public static final String FIND_HOUSE_CONTENT = "find_house_content";//找房内容
    public static final String HELP_FINDHOUSE = "help_find_house";//好友托管信息
    public static final String HELP_ME_SEEK_HOUSE = "help_me_seek_house";//托人找房
    public static final String SOURCE_SEEK = "source_seek";//找房来源
    /**
     * Its value is just "project". PROJECT_ID is "project_id" and INTENT_KEY_PROJECT_ID is
     * "project_id_key". The three keys therefore never address the same entry.
     */
    public static final String EASTATE_PROJECT_ID = "project";
    public static final String EASTATE_PROJECT_NAME = "eastate_project_name";
    public static final String EASTATE_PROJECT_POSITION = "eastate_project_position";//小区地址
    public static final String EASTATE_PROJECT_PICS = "eastate_project_pics";//小区图片
    public static final int SUBCRIBE_TYPE = 1;//直接点击黑色预约或看房事件
    public static final int AREA = 1;//区域
    public static final int TOTAL = 2;//总价
    public static final int HOUSETYPE = 3;//户型
    public static final int MORE = 4;//更多
    public static final int SORT = 5;//排序
    /**
     * LOGIN_TYPE and WECHAT_TYPE are both 3, and ORDER_TYPE is 2, the same as LOGIN_BY_CAPTCHA. A
     * received value alone does not show which of these constants produced it.
     */
    public static final int LOGIN_TYPE = 3;//登录接口回调类型
    public static final int ORDER_TYPE = 2;//登录接口回调类型
    public static final int BIND_TYPE = 4;//登录接口回调类型
    public static final int WECHAT_TYPE = 3;
    public static final int HAS_MORE = 1;//有更多
    public static final int LOGIN_ERROR = 1111;//登录错误
    public static final int LOCATION_ERROR = 1003;
    public static final int CLICK_AVATAR_CODE = 2001;
    /**
     * LOGIN_STATE_* are ints. LEAVE_PHONE_STATE_* further down use the same 1 and 2 as Strings.
     * Compare each set in its own type: == for these, equals for those.
     */
    public final static int LOGIN_STATE_SUCCESS = 1;//登录成功
    public final static int LOGIN_STATE_FAIL = 2;//登录失败
    public static final int NOT_ORDER_CHAT = 7001;//聊天免打扰
    public static final int SET_DISTURB = 7002;//设置免打扰
    /**
     * This sentinel is the String "-1", so an order id must be checked against it with equals. The
     * int -1 does not match it.
     */
    public static final String ORDER_ID_FAIL = "-1";  //不是从预约到聊天的
    public static final String EMPLOYEEID = "employeeId";
    public static final String SERVICE_ORDERID = "service_orderid";
    public static final String TRIP_ORDERID = "trip_orderid";
    public static final int LOGIN_UNBIND = 1112;//前往绑定
    public static final String LOGIN_FINISH = "login_finish";

    /**
     * 去绑定跳转类型
     */
    public static final String LOGIN_ORDER_TYPE = "login_order_type";
    /**
     * 登录按钮Dialog更新用户状态
     */
    public static final String LOGIN_DIALOG_UPDATE_USER = "login_dialog_update_user";

    /**
     * 快捷登录/验证码登录
     */
    public final static int LOGIN_BY_CAPTCHA = 2;

    /**
     * 微信领取优惠券
     */
    public static final String TURNOVER_GUIDE = "turnover_guide";

    public static final String FEEDBACK_TYPE = "feedback_type"; // 反馈类型
    public static final String FEEDBACK_FROMPAGE = "feedback_frompage"; // 反馈页面来源
    /**
     * The value keeps its mixed case, "feedback_objId". Lookups are case-sensitive, so read it
     * through this constant.
     */
    public static final String FEEDBACK_OBJID = "feedback_objId"; // 反馈业务对象ID
    public static final String FEEDBACK_SORUCE = "feedback_soruce"; // 反馈入口来源
    public static final String EASTATE_INFOS = "eastate_infos";
    public static final String INTENT_USER_COMMENT_FRAGMENT = "intent_user_comment_fragment";

    /**
     * Event-bus keys from here on are bare strings with no shared prefix; this one is just
     * "city_changed". A subscriber receives a post only if it uses the identical value.
     */
    public static final String EVENT_BUS_KEY_CITY_CHANGED = "city_changed";//切换城市通知
    public static final String EVENT_BUS_KEY_RE_LOGIN = "re_login";
    public static final String EVENT_BUS_KEY_GUARANTEE_AB_TEST = "event_bus_key_guarantee_ab_test";
    public static final String EVENTBUS_KEY_SUBSCRIBE_FOR_SPY_DETAIL = "eventbus_key_subscribe_for_spy_detail";//预约间谍拉新详情页当前页面的销毁
    public static final String EVENTBUS_KEY_SUBSCRIBE_FOR_MESSAGE = "subscribe_for_message";


    public static final String EVENT_BUS_KEY_LOGGING_STATUS_CHANGED = "logging_changed";//登录状态改变通知
    public static final String EVENT_BUS_KEY_AREA = "event_bus_key_area";//priceView选中的区域
    public static final String EVENT_BUS_KEY_AREA_ACTIVITY = "event_bus_key_area_activity";//刷新区域activity
    public static final String EVENT_BUS_KEY_PRICE = "event_bus_key_price";//priceView选中的价格和面积
    public static final String EVENT_BUS_KEY_SECLET = "event_bus_key_seclet";//secletTeamView选中的更多筛选条件
    public static final String EVENT_BUS_KEY_SECLET_ACTIVITY = "event_bus_key_seclet_activity";//刷新更多activity
    public static final String EVENT_BUS_KEY_SHOW_BLUE_DOG_FIND_HUOSE_FRGMENT = "event_bus_key_show_blue_dog_find_huose_frgment";//提示蓝犬找房
    public static final String EVENT_BUS_KEY_TO_USER_CNTER = "event_bus_key_to_user_cnter";//去用户中心
    public static final String EVENT_BUS_KEY_TO_HEADER_LIST = "event_bus_key_to_header_list";
    public static final String EVENT_BUS_KEY_TO_QA = "event_bus_key_to_qa";
    /**
     * The value "hide_view_coating" is unrelated to the field name. Code that matches on the
     * string must use the value, not something derived from the name.
     */
    public static final String EVENT_BUS_KEY_FROM_MAIN_ACTIVITY_CLOSE_POPUPWINDOW = "hide_view_coating";//关闭弹框
    /**
     * This key differs from CLOSE_FILTER_MENU below ("close_filter_menu"). Posting one does not
     * reach handlers listening for the other.
     */
    public static final String EVENT_BUS_KEY_CLOSE_FILTER_MENU = "event_bus_key_close_filter_menu";//关闭筛选Dialog
    public static final String SHOW_FLOATING_VIEW = "show_floating_view";
    /**
     * The value is the generic "phone_number", not prefixed like its neighbours. Any other use of
     * that same string would collide with this key.
     */
    public static final String EVENT_BUS_KEY_FROM_HOME_FRAGMENT_PHONE_NUMBER = "phone_number";
    public static final String OPEN_FILTER_MENU = "open_filter_menu";//打开精细化筛选
    public static final String CLOSE_FILTER_MENU = "close_filter_menu";//关闭精细化筛选
    public static final String CLICK_FILTER_SORT = "click_filter_sort";//精细化筛选排序切换
    public static final String CLICK_FILTER_SORT_ENTRY = "click_filter_sort_entry";//精细化筛选排序入口点击
    public static final String FILTER_REQUEST_HOUSE_LIST = "filter_request_house_list"; // 精细化筛选结果页
    public static final String FILTER_OPTIONS = "filter_options"; // 其他页面进入精细化筛选传递的参数
    public static final String IS_SKIP_HOUSE_LIST_PROTOCOL = "is_skip_house_list_protocol"; // FilterActivity 是否二次跳转房源列表
    public static final String HIDE_FILTER_POP = "hide_filter_pop"; // FilterActivity hide value
    public static final String SKIP_HOUSE_LIST_FILTER = "skip_house_list_filter"; // 房源列表筛选金刚位入口
    public static final String IS_SHOW_CHANGE_CITY_BUTTON = "is_show_change_city_button"; // 精细化筛选结果页是否能切换城市
    public static final String CLOSE_DROPMENU_CLICK_EMPTY = "close_dropmenu_click_empty";//关闭筛选dropmenu 点击空白处
    public final static String BUNDLE_ENTRANCE_TYPE = "bundle_entrance_type";
    /**
     * 信息流id
     */
    public final static String NEWS_ID = "news_id";
    public final static String NEWS_TYPE = "news_type";

    /**
     * 落地页广告来源
     */
    public final static String INTENT_HOME_ANCHOR = "Consultant_Anchor";
    /**
     * 以图搜图
     */
    public final static String PHOTO_INTRODUCE = "photo_introduce";
    public static final String INTENT_KEY_IS_FROM_LOCATION_FAIL = "intent_key_is_from_location_fail";
    /**
     * 字母
     */
    public static final String A = "a";
    /**
     * Each single-letter constant holds its own letter in lower case. The set covers A to J, then
     * S, X, Y and L.
     */
    public static final String B = "b";
    public static final String C = "c";
    public static final String D = "d";
    public static final String E = "e";
    public static final String F = "f";
    public static final String G = "g";
    public static final String H = "h";
    public static final String I = "i";
    public static final String J = "j";
    public static final String S = "s";
    public static final String X = "x";
    public static final String Y = "y";
    public static final String L = "l";
    public final static String ABTEST_LOGIN = "abtest_login";
    /**
     * The value is upper-case "B". A case-sensitive comparison will not match "b", which is the
     * value of the constant B above.
     */
    public static final String AB_TEST_TYPE_B = "B";
    public static final int SUBSCRIBED = 1;                               //已预约
    public static final int UNSUBSCRIBE = 2;                              //未预约


    /**
     * 首页listview
     */
    public static final int ITEM_TYPE_HEADER = 111;//轮播、9宫
    /**
     * The six ITEM_TYPE values, 111 through 666, are all distinct. Each one can stand for exactly
     * one row kind in the home list.
     */
    public static final int ITEM_TYPE_NORMAL = 222;//普通item
    public static final int ITEM_TYPE_NO_RESULT = 333;//无数据
    public static final int ITEM_TYPE_BANNER = 444;//banner
    public static final int ITEM_TYPE_RECOMMEND = 555;//新房预约
    public static final int ITEM_TYPE_GUESS = 666;//猜你喜欢
    /**
     * These platform names are mixed case. Matches against them must use the exact case shown.
     */
    public static final String QQ = "QQ";
    public static final String QZone = "QZone";
    public static final String WechatFavorite = "WechatFavorite";
    public static final String Wechat = "Wechat";
    public static final String WechatMoments = "WechatMoments";
    /**
     * Initializing the class runs this Environment call. Reading any field that is not a
     * compile-time constant, such as this one, DEFAULT_CACHE_DIR, host or isDebug, triggers that
     * initialization.
     */
    public static final String SDCARD_DIR = Environment.getExternalStorageDirectory().getAbsolutePath();
    /**
     * Built from SDCARD_DIR at the same moment. For example, an external root of
     * /storage/emulated/0 gives /storage/emulated/0/JuliveVideo.
     */
    public static final String DEFAULT_CACHE_DIR = SDCARD_DIR + "/JuliveVideo";
    public static final int MSG_AUTH_CANCEL = 3;
    public static final int MSG_AUTH_COMPLETE = 5;
    public static final String EVENTBUS_SELECT_MY_COMMENT = "eventbus_select_my_comment";
    public static final String EVENTBUS_SELECT_MY_COMMENT_HOUSE = "eventbus_select_my_comment_house";
    public static final String EVENTBUS_SELECT_MY_COMMENT_TRIP = "eventbus_select_my_comment_trip";
    public static final String EVENTBUS_SELECT_MY_COMMENT_DEAL = "eventbus_select_my_comment_deal";
    /**
     * These three values are camel case, unlike most keys here. SHOWPHOTO and SHOWPHOTOS differ
     * only by a trailing "s", one for a single item and one for a list.
     */
    public static final String SHOWPHOTO = "photoUrl";
    public static final String SHOWPHOTOS = "photoUrls";
    public static final String CURRENTPHOTOINDEX = "currentPhotoIndex";
    public static final String HOUSE_DETAIL_COMMENT_KEY = "house_detail_comment_key";
    public static final String HOUSE_DETAIL_DETAILS_KEY = "house_detail_details_key";
    public static final String HOUSE_DETAIL_PROJECT_KEY = "house_detail_project_key";
    public static final String HOUSE_DETAIL_SUBPAGE_NAME = "house_detail_subpage_name";
    public final static String HOUSE_DETAIL_PICS_POSTION = "house_detail_pics_postion";    //查看图片起始位置
    public static final String HOUSE_DETAIL_FOR_QA = "house_detail_for_qa";
    public static final String HOUSE_PAY_INFO = "house_pay_info";
    public static final String LAT = "lat";
    public static final String LNG = "lng";
    public static final String DISTRICT_ID = "district_id";
    public static final String DISTRICT_NAME = "district_name";
    public static final String USER_BROWSE = "user_browse";
    public static final String USER_COMMENT = "user_comment";
    public static final String GO_HOUSE_TYPE_LIST = "go_house_type_list";
    public static final String TRIPID = "tripid";
    /**
     * 定位信息: 经纬度等
     */
    public static final String POI_INFO = "poi_info";
    /**
     * 刷新看房顾问列表
     */
    public static final String UPDATA_CONSULTANTLIST = "updata_consultantlist";
    public static final String UPDATA_CONSULT_COMMENT = "updata_consult_comment";
    /**
     * 注销账号
     */
    public static final String LOGOUT = "logout";
    public static final String LOGOUT_SUCCESS = "logout_success";
    /**
     * 刷新首页
     */
    public static final String UPDATA_HOME = "updata_home";
    /**
     * 刷新二手房详情
     */
    public static final String UPDATA_EASTATE = "updata_eastate";

    /**
     * qa页面跳转项目名称
     */
    public static final String INTENT_KEY_PROJECT_NAME = "project_name_key";

    /**
     * qa页面跳转项目id
     */
    public static final String INTENT_KEY_PROJECT_ID = "project_id_key";
    /**
     * qa页面跳转项目问题id
     */
    public static final String INTENT_KEY_QA_ID = "qa_id_key";
    /**
     * qa页面跳转项目问题列表
     */
    public static final String INTENT_KEY_QUESTIONS = "questions";
    /**
     * qa页面跳转相关项目列表
     */
    public static final String INTENT_KEY_PROJECTS = "projects";

    /**
     * qa问题引导过滤图片
     */
    public static final String QUESTION_FILTER_TAG_GUIDE = "question_filter_tag_guide";

    public static final String QUESTION_ID = "question_id";//QA文章ID

    public static final String IS_FAVORITE = "is_favorite";//添加新房收藏

    public static final String NO_FAVORITE = "no_favorite";//取消新房收藏

    /**
     * 刷新首页浏览历史
     */
    public static final String UPDATA_HOME_BROWSE = "updata_home_browse";

    public static final String HOUSE_COMMENT = "house_comment";

    public static final String PAGE_HOME = "page_home";

    /**
     * 房源列表页
     */
    public static final String PAGE_HOUSE_LIST = "page_house_list";

    public static final String CARD_HOUSE = "card_house";

    /**
     * 更新用户离开电话状态
     */
    public static final String UPDATE_USER_CENTER_STATES = "update_usercenter_states";

    /**
     * The value repeats the field name in upper case, unlike the lower-case keys elsewhere.
     */
    public static final String BROWING_FROM_PAGE = "BROWING_FROM_PAGE";

    public static final String BROWING_ENTRACE_TYPE = "BROWING_ENTRACE_TYPE";

    public final static String VIDEO_COMPLETE = "video_complete";
    /**
     * 全屏播放下次
     */
    public final static String VIDEO_COMPLETE_FULLSCREEN_NEXT = "video_complete_fullscreen_next";
    /**
     * 全屏播放下次
     */
    public final static String VIDEO_COMPLETE_FULLSCREEN_NEXT_AUTO = "video_complete_fullscreen_next_auto";

    /**
     * 视频全屏返回
     */
    public final static String EVENT_BUS_KEY_VIDEO_FULL_SCREEN_BACK = "video_full_screen_back";

    /**
     * 视频显示屏幕滚动的位置
     */
    public final static String EVENT_BUS_KEY_VIDEO_SCROLL_POSITION = "video_scroll_position";

    public final static String EVENT_BUS_KEY_VIDEO_LIKE_POSITION = "event_bus_key_video_like_position";

    /**
     * 视频开启声音
     */
    public final static String EVENT_BUS_KEY_VIDEO_VOLUM_OPEN = "event_bus_key_video_volum_open";

    /**
     * 视频开启声音
     */
    public final static String EVENT_BUS_KEY_VIDEO_VOLUM_OPEN_FULLSCREEN = "event_bus_key_video_volum_open_fullscreen";

    /**
     * 视频关闭声音
     */
    public final static String EVENT_BUS_KEY_VIDEO_VOLUM_OFF = "event_bus_key_video_volum_off";

    /**
     * 视频关闭声音
     */
    public final static String EVENT_BUS_KEY_VIDEO_VOLUM_OFF_FULLSCREEN = "event_bus_key_video_volum_off_fullscreen";
    /**
     * 显示tab qa下半部分动画
     */
    public final static String SHOW_TAB_QA_BELOW_ANIMATION = "show_tab_qa_below_animation";

    /**
     * This is a full web address, not a key. WEB_VIEW_URL, WEB_VIEW_TILE and WEB_VIEW_CONTENT
     * below are only key names.
     */
    public static final String LISENCE_URL = "http://m.app.example/app/statement";
    public static final String WEB_VIEW_URL = "web_view_url";
    /**
     * The value is "web_view_title", which differs from the field name. Code that types the key by
     * hand must use the value.
     */
    public static final String WEB_VIEW_TILE = "web_view_title";
    public static final String WEB_VIEW_CONTENT = "web_view_content";
    // 刷新我的页面楼盘信息
    public static final String UPDATA_USERCENTER = "updata_usercenter";
    // 二手房评论
    public static final String UPDATA_EASTATE_COMMENT = "updata_eastate_comment";

    public static final String CLICK_VIDEO = "click_video";
    public static final String CLOSE_PIC = "close_pic";
    public static final String AROUND = "around";
    public static final String CKALL = "ckall";
    public static final String COMMENT_TOPAGE = "comment_topage";
    public static final String TO_ADVISER_COMMENT_ID = "to_adviser_comment_id";
    public static final String UPDATA_USER_COMMENT = "updata_user_comment";
    public static final String LOCATION_COMPLETE = "location_complete";
    //刷新
    public static final String UPDATA_TRIP_DETAIL = "updata_trip_detail";

    /**
     * The value "custom_param" differs from the field name. Both sides must go through this
     * constant to match.
     */
    public final static String INTENT_KEY_PRAME = "custom_param";
    public static final String OPEN_TIME_MORE = "open_time_more";
    public static final String COME_TIME_MORE = "come_time_more";

    public static final String CHAT_HOUSE_CARD_DATA = "chat_house_card_data";
    /**
     * 项目来源name
     */
    public final static String FROM_MAP = "intent_key_building_detail";

    /**
     * This key differs from UPDATA_CONSULTANTLIST ("updata_consultantlist"). The two are separate
     * events, and one does not trigger handlers of the other.
     */
    public final static String UPDATE_CONSULT_LIST = "update_consult_list";
    /**
     * The value contains the camel-case part "browingHistory". Case-sensitive matching requires
     * exactly that spelling.
     */
    public final static String UPDATE_BROWINGHISTORY_DATA = "update_browingHistory_data";
    public final static String UPDATA_QA = "updata_qa";//刷新QA

    public final static String CONSULTANT_NOT_CHAT = "consultant_not_chat";//顾问无法聊天

    /**
     * These are Strings "1" to "3", compared with equals. "3" has no counterpart among
     * LOGIN_STATE_*.
     */
    public static final String LEAVE_PHONE_STATE_SUCCESS = "1";
    public static final String LEAVE_PHONE_STATE_FAIL = "2";
    public static final String LEAVE_PHONE_STATE_DISTURB = "3";

    public final static String ADD_USER_BROWSE = "add_user_browse";

    /**
     * An HTML fragment for a finished countdown: three gray (#999999) "00" fields, each followed
     * by a black (#000000) hour, minute or second label. It must be rendered as HTML, for example
     * through Html.fromHtml, or the tags appear as text.
     */
    public final static String COUNTDOWNFINISHTXT ="<font color='#999999'>00</font><font color='#000000'>小时</font><font color='#999999'>00</font><font color='#000000'>分</font><font color='#999999'>00</font><font color='#000000'>秒</font>";
    /**
     * The same gray "00" as a single field on its own.
     */
    public final static String COUNTDOWNEMPTYTXT ="<font color='#999999'>00</font>";
    /**
     * The value "finsh_login_page" differs from LOGIN_FINISH ("login_finish"), so these are two
     * separate keys.
     */
    public final static String CLOSE_LOGIN_PAGE = "finsh_login_page";
    public static final String HEAD_LINE_ANCHOR = "headline_anchor_flag";//头条锚点
}
