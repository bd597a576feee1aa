/*
 * Wraps one app-wide SharedPreferences file named by FILE_NAME behind static put, get, getAll,
 * remove and clear helpers, and holds the string keys used with it. Every helper takes a null
 * Context and swaps in BaseApplication.getInstance(), so callers may pass null. put and get choose
 * the typed editor call or getter from the runtime class of the value or default; String, Integer,
 * Boolean, Float and Long are covered. Writes go through SharedPreferencesCompat's apply rather
 * than a synchronous commit. Crash counts are kept apart, in a file named by CRASH, and are
 * written with commit.
 */
package com.telroro.kanjiaestate.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.content.SharedPreferencesCompat;

import com.telroro.kanjiaestate.app.base.BaseApplication;

import java.util.Map;

/**
 * SharePreference 工具类
 */
@SuppressWarnings("unused")
public class SPUtils {

    /**
     * 保存在手机里面的文件名
     */
    public static final String  FILE_NAME          = "share_data";
    /**
     * Keys declared without final are plain static fields. Reassigning one anywhere changes which
     * entry every later put or get reaches under that name.
     */
    public static        String  IS_FLASH_LOGIN     = "is_flash_login";
    public static        String  ACCESS_TOKEN       = "access_token";//token
    public static        String  CLIENT_AGENT       = "client_agent";
    public static        String  ADVICE_URL         = "advice_url";
    public static        String  CURRENT_VERSION_CODE = "current_version_code";
    /**
     * 动态获取Api地址
     */
    public static final String API_ENVIRONMENT = "api_environment";
    public static       String TANCENG         = "tanceng";
    public final static String TANCENG_ID      = "tanceng_id";
    /*手机号*/
    public static       String PHONE           = "phone";
    public static       String FEEDBACK_PHONE  = "feedback_phone";
    public static       String COMPLAINT_PHONE = "complaint_phone";
    public static       String INSTALL_ID      = "install_id";
    public static       String BANNER_CANJIA   = "banner_telroro";
    public static String JD_CARD                = "jd_card";
    public static final String ABTEST_DISCOUNT_CONTENT = "abtest_discount_content";
    public static final String PROJECT_HISTORY_BEAN    = "project_history_bean";

    public final static String  TANCENG_ID_TANCENGB = "tanceng_id_tancengb";
    public final static String  TANCENG_B_JSON      = "TANCENG_B_JSON";
    public final static String  IS_CLOSE_LEAVE_PHONE_WINDOW   = "is_close_window";
    public final static String  LOGIN_LICENES_URL = "license_url";
    public final static String  LOGIN_TIMES = "login_times"; // 登录次数
    public static        String LAST_SHOW_TIPS ="last_show_tips";


    public static final String LOCATION_SUCCESS_OR_FAIL = "location_success_or_fail";
    public static final String LOCATIONTIPS_CHECKED = "LOCATIONTIPS_CHECKED";
    /**
     * 极光推送标识
     */
    public static final String JPUSH_REG_ID = "jpush_regid";
    /**
     * SDK 是否提示
     */
    public static final String IS_FIRST_OPEN_LOCATIONTIPS_DIALOG = "is_first_open_locationtips_dialog";
    /**
     * 华为平台推送标识
     */
    public static final String HUAWEI_REG_ID ="huawei_regid";
    /**
     * 小米平台推送标识
     */
    public static final String XIAOMI_REG_ID ="xiaomi_regid";

    /**
     * 定位城市id
     */
    public static String CITY_ID      = "city_id";
    public static String CITY_NAME    = "city_name";
    public static final String CITY_IS_SAME       = "city_is_same";
    public static final String CITY_COORDINATE    = "city_coordinate";
    public static final String LOGIN_SUCCESS_FLAG = "login_success_flag";
    public static String CHNNEL_ID   = "channel_id";
    public static String CHNNEL_NAME = "channel_name";

    public static final String TIP_INTEEL_COUNT  = "tip_intelli_count";
    /**
     * APP第一次打开标示
     */
    public static final String ISFIRST_OPEN = "is_first_open";
    public static       String HOME_CONTENT = "home_content";
    public static final String HOME_EVENT_POP_ID = "home_event_pop_id";
    public static       String USER_ID      = "user_id";
    public static       String USER_AVATAR  = "avatar";
    public static       String USER_PHONE   = "user_phone";
    public static       String USER_SEX     = "sex";
    public static       String SEARCH_HISTORY = "search_history";
    /**
     * 图文展示年展示次数
     */
    public static String SHOW_MAX = "show_max";
    /**
     * 首页权益条
     */
    public static String HOME_HEADER_LIST = "home_header_list";

    /**
     *用户相关
     */
    public static String USER_NICK_NAME   = "nickname"; // 用户昵称
    public static String USER_UNIONID     = "unionid";
    public static String USER_NO_DISTURB  = "no_disturb"; // 是否开启免打扰
    public static String USER_MOBILE      = "mobile"; // 用户手机号
    public static String USER_AVATAR_URL  = "user_avatar_url"; // 用户头像


    public static String BATTERY     = "battery";
    public static String CONDITION   = "condition";
    public static String SERVER_CODE = "server_code";
    public static String CAN_ORDER   = "can_order";
    public static       String SHARE_CONTENT  = "share_content";
    public static       String SHARE_HOUSE    = "share_house";
    public static       String SHARE_CHANNEL  = "share_channel";
    public static       String SPLASH_BEAN    = "splash_bean";//广告页
    public static final String IS_COUPON      = "is_coupon";
    public static final String EXPIRE_DAY     = "expire_day";
    public static final String SPLASH_VERSION = "splash_version"; //splash广告版本号
    /**
     * 首页弹层展示次数
     */
    public static final String SHOW_TANCENG_COUNT = "show_tanceng_count";


    /**
     * 崩溃次数记录
     */
    public static final  String CRASH                    = "CRASH";
    /**
     * CRASH_TIMES is a key inside the separate preferences file named by CRASH, not inside
     * FILE_NAME. It is read and written by setCrashTimes and getCrashTimes below.
     */
    public static final  String CRASH_TIMES              = "CRASH_TIMES";


    public static final  String LONGITUDE                = "longitude"; // 经度
    public static final  String LATITUDE                 = "latitude"; // 纬度
    public static final  String OFFSET                   = "offset";

    public static final  String LOCATION_CITY_NAME       = "location_city_name";
    public static final  String DISTRICT_NAME            = "district_name";


    /**
     * 项目选项卡数量。
     */
    public static final  String PROJECT_ID_TATAL         = "project_id_tatal";

    /**
     * 写SD卡权限的状态
     */
    public static final  String HAS_WRITE_SD_PERMISSION  = "has_write_sd_permission";
    /*首页权益弹层信息模型*/
    public static final String HOME_TANCENG_STYLE        = "home_tanceng_style";
    /*首页新用户登录*/
    public static final String HOME_LOGINSTYLE           = "home_loginstyle";
    /*首页每日弹层弹一次*/
    public static final String SHOW_DIALOG_NEXT_DAY      = "open_dialog_next_day_for_config";
    public static final String SHOW_LOCATION_DIALOG_NEXT_DAY      = "show_location_dialog_next_day";
    /*是否实名id*/
    public static final String UNIQUE_ID      = "unique_id";

    public static final String IS_SHOW_TWOLEVEL_TIP     = "is_show_twolevel_tip";//是否展示首页拾取弹层的权益tip
    public static final String AB_TEST_TYPE             ="ab_test_type";
    public static final String AB_TEST_VIDEO             ="ab_test_video";
    public static final String AUTO_PALY_VIDEO_MOBI             ="auto_paly_video_mobi";
    public static final String PAY_INFO       = "pay_info";//优惠券金额
    public static final String PAY_INFO_NUM   = "pay_info_num";//优惠券数量
    public static final String SHOW_LOGINTEST_C_TWICE        = "show_logintest_c_twice";
    public static final String SHOW_LOGINTEST_B_EVERYDAY        = "show_loginTest_B_everyDay";
    public static final String SHOW_LOGINTEST_TIME     ="show_logintest_time";
    /**
     * say_hi收藏
     */
    public static final String SAY_HI   ="say_hi";
    public static final String CONNOISSEUR_ORDER_QUESTION   ="connoisseur_order_question"; // 二抄筛选答案
    /*是否首次进入应用（按版本号区分）*/
    public static       String IS_FIRST             = "is_fist"+DeviceUtils.getVersionName();

    public static final String OPEN_LOGIN_PAGE_FIRST    = "open_login_page_first";  //新版静默登陆是否第一次弹登陆页面

    public static final String TANCENG_INFO             = "tanceng_info";
    /*智能拾取下部tab*/
    public static       String HOUSE_COMMENT            = "house_comment";
    public static final String            RED_POINT_ON               = "red_point_on";
    public static final String            SCHEME_CONTENT             = "scheme_content";
    public static final String BUILDING_SUBSCRIBE_KEY = "building_subscribe";
    public static final String SURVEY_TITLE        = "survey_title";
    public static final String SURVEY_CONTENT      = "survey_content";
    public static final String SURVEY_BUTTON_LEFT  = "survey_button_left";
    public static final String SURVEY_BUTTON_RIGHT = "survey_button_right";


    /**
     * 保存数据的方法，我们需要拿到保存数据的具体类型，然后根据类型调用不同的保存方法 * * @param context * @param key * @param object
     */
    public static void put(Context context, String key, Object object) {

        // A null Context is accepted and replaced with the application instance. The same file is
        // reached either way, because the name and mode are fixed.
        if (context == null) {
            context = BaseApplication.getInstance();
        }
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        // The branch is chosen by the value's runtime class. put(ctx, k, 3) autoboxes to Integer
        // and calls putInt. put(ctx, k, 3.0) is a Double, as is a null value, so it matches no
        // branch and nothing is written, though apply still runs. Writing a different type under
        // an existing key replaces the old value. A later get whose default has the old type then
        // throws ClassCastException.
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        }


        // apply updates the in-memory values at once and writes to disk in the background. No
        // success result is returned to the caller.
        SharedPreferencesCompat.EditorCompat.getInstance().apply(editor);
    }

    /**
     * Same dispatch as put above, except that the caller's type is passed as the mode to
     * getSharedPreferences. The file is still FILE_NAME, so values land in the same store that get
     * reads.
     */
    public static void put(Context context, String key, Object object, int type) {

        if (context == null) {
            context = BaseApplication.getInstance();
        }
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, type);
        SharedPreferences.Editor editor = sp.edit();

        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        }


        SharedPreferencesCompat.EditorCompat.getInstance().apply(editor);
    }


    /**
     * 从SharedPreferences中读取支持数据类型的所有值（string, int, boolean ,long,float）
     * * * @param key * @param defaultObject * @return
     */
    public static Object get(String key, Object defaultObject) {
        // Reads through the application instance, so it needs no caller Context.
        return get(BaseApplication.getInstance(), key, defaultObject);
    }

    public static Object get(String key) {
        // The default "" forces the getString branch, so the result is the stored String or "". A
        // key that holds an int, boolean, float or long makes getString throw ClassCastException.
        return get(key, "");
    }

    public static Object get(Context context, String key, Object defaultObject) {
        if (context == null) {
            context = BaseApplication.getInstance();
        }
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);

        // The default's runtime class picks both the getter and the type returned, so the caller's
        // cast must match it. For example, (Integer) get(ctx, key, 0) yields the stored int, or 0
        // when the key is absent.
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }

        // Reached when the default is null or of any other class. No getter runs, so even a stored
        // value comes back as null.
        return null;
    }

    /**
     * 返回所有的键值对 * @param context
     */
    public static Map<String, ?> getAll(Context context) {
        if (context == null) {
            context = BaseApplication.getInstance();
        }
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // Holds every entry of the FILE_NAME file, each value with the type it was stored as.
        // Android documents that this map must not be modified.
        return sp.getAll();
    }

    /**
     * 移除某个key值已经对应的值 * @param context * @param key
     */
    public static void remove(Context context, String key) {
        if (context == null) {
            context = BaseApplication.getInstance();
        }
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Removing a key that is absent changes nothing. The removal is applied asynchronously,
        // like put.
        editor.remove(key);
        SharedPreferencesCompat.EditorCompat.getInstance().apply(editor);
    }

    /**
     * 清除所有数据 * @param context
     */
    public static void clear(Context context) {
        if (context == null) {
            context = BaseApplication.getInstance();
        }
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sp.edit();
        // Empties only the FILE_NAME file. The crash count in the CRASH file is left as it is.
        editor.clear();
        SharedPreferencesCompat.EditorCompat.getInstance().apply(editor);
    }


    public static void setCrashTimes(int times) {
        // commit writes to disk before returning, unlike the apply used above; its boolean result
        // is ignored here.
        BaseApplication.getInstance().getSharedPreferences(CRASH, Context.MODE_PRIVATE).edit().putInt(CRASH_TIMES, times).commit();
    }

    public static int getCrashTimes() {
        // Returns 0 until setCrashTimes has stored a value.
        return BaseApplication.getInstance().getSharedPreferences(CRASH, Context.MODE_PRIVATE).getInt(CRASH_TIMES, 0);
    }

}
