/*
 * Keeps the login state in shared preferences and sends users to the login page when needed. The
 * checkLogin overloads all end in the four-argument form, which calls back at once if a user id is
 * stored. Otherwise it parks the callback and request code in static fields and opens HomeActivity
 * at its login entrance. Code handling the login result can read these back through abtainListener
 * and getRequestCode and drop the callback with removeCallback. saveUser and saveUserInfo write
 * the same preference keys, then refresh statistics properties and post a login_finish event.
 */
package com.telroro.kanjiaestate.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.app.init.StatisticInit;
import com.telroro.kanjiaestate.app.init.TeaAgentInit;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.LoginRes;
import com.telroro.kanjiaestate.home.model.entity.LoginEntity;
import com.telroro.kanjiaestate.home.view.activity.HomeActivity;
import com.telroro.kanjiaestate.listener.OnLoginListener;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.telroro.kanjiaestate.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>文件描述：登录管理类<p>
 */
public class LoginManager {

    //操作类型
    public static final String INTENT_KEY_OPS_TYPE = "ops_type";
    //楼盘id
    public static final String INTENT_KEY_PROJECT_ID = "project_id";
    //请求type
    public static final String INTENT_KEY_SERVER_OP_TYPE = "server_op_type";
    /**
     * 登录请求码
     */
    private static int mRequestCode = -1;

    /**
     * 设置回调
     */
    public static OnLoginListener sLoginListener;

    /**
     * 跳转登录
     */
    public static void checkLogin(Context context, int opsType, String serverOpType, String projectId, OnLoginListener loginCallback) {
        // Carries the caller's operation type, project id and server op type to HomeActivity's
        // login entrance. It is passed on with request code -1.
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra("bundle_home_entrance", HomeActivity.ENTRANCE_LOGIN);
        intent.putExtra(INTENT_KEY_OPS_TYPE, opsType);
        intent.putExtra(INTENT_KEY_PROJECT_ID, projectId);
        intent.putExtra(INTENT_KEY_SERVER_OP_TYPE, serverOpType);

        checkLogin(context, -1, intent, loginCallback);
    }

    /**
     * Uses request code -1 and the default login intent built in the four-argument overload.
     */
    public static void checkLogin(Context context, OnLoginListener loginCallback) {
        checkLogin(context, -1, loginCallback);
    }

    public static void checkLogin(Context context, int requestCode, OnLoginListener loginCallback) {
        checkLogin(context, requestCode, null, loginCallback);
    }

    /**
     * mRequestCode is overwritten on every call, even when already logged in, so getRequestCode
     * reflects the latest check. When logged in, the callback gets requestCode and nothing is
     * stored; otherwise the callback replaces any earlier pending one.
     */
    public static void checkLogin(Context context, int requestCode, Intent intent, OnLoginListener loginCallback) {
        mRequestCode = requestCode;
        if (isLogin()) {//已经登录
            if (loginCallback != null) {
                loginCallback.onLoginComplete(requestCode);
            }
        } else {
            sLoginListener = loginCallback;
            // Default intent when the caller supplies none: operation type 3 and server op type
            // 10008, with no project id.
            if (intent == null) {
                intent = new Intent(context, HomeActivity.class);
                intent.putExtra("bundle_home_entrance", HomeActivity.ENTRANCE_LOGIN);
                intent.putExtra(INTENT_KEY_OPS_TYPE, 3);
                intent.putExtra(INTENT_KEY_SERVER_OP_TYPE, "10008");
            }
            // The request code is passed only for an Activity context; any other context opens the
            // login page without one.
            if (context instanceof Activity) {
                FragmentUtils.loginPage(context, intent, requestCode);
            } else {
                FragmentUtils.loginPage(context, intent);
            }
        }
    }

    //用户是否登录
    public static boolean isLogin() {
        // Logged in means a non-empty user id is stored; an absent key falls back to the empty
        // default and reads as logged out.
        return !TextUtils.isEmpty((String) SPUtils.get(BaseApplication.getInstance(), SPUtils.USER_ID, ""));
    }

    /**
     * 带请求码跳转登录
     */
    public static void checkLogin(Context context, int requestCode, int opsType, String extra, String serverOpType, OnLoginListener loginCallback) {
        // Same as the first overload, but it uses the caller's request code and adds no project
        // id.
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra("bundle_home_entrance", HomeActivity.ENTRANCE_LOGIN);
        intent.putExtra(INTENT_KEY_OPS_TYPE, opsType);
        intent.putExtra(INTENT_KEY_SERVER_OP_TYPE, serverOpType);

        checkLogin(context, requestCode, intent, loginCallback);
    }

    public static OnLoginListener abtainListener() {
        return sLoginListener;
    }

    public static int getRequestCode() {
        return mRequestCode;
    }

    public static void removeCallback() {
        if (sLoginListener != null) {
            sLoginListener = null;
        }
    }

    /**
     * Rebuilds a LoginRes from preferences; a missing sex or no-disturb value defaults to 1, and
     * missing discount and coupon flags default to 0.
     */
    public static LoginRes getUserInfo() {
        LoginRes loginRes = new LoginRes();
        loginRes.access_token = (String) SPUtils.get(SPUtils.ACCESS_TOKEN);
        loginRes.avatar = (String) SPUtils.get(SPUtils.USER_AVATAR);
        loginRes.user_id = (String) SPUtils.get(SPUtils.USER_ID);
        loginRes.nickname = (String) SPUtils.get(SPUtils.USER_NICK_NAME);
        loginRes.mobile = (String) SPUtils.get(SPUtils.USER_MOBILE);
        loginRes.sex = (int) SPUtils.get(SPUtils.USER_SEX, 1);
        loginRes.no_disturb = (int) SPUtils.get(SPUtils.USER_NO_DISTURB, 1);
        loginRes.unionid = (String) SPUtils.get(SPUtils.USER_UNIONID);
        loginRes.setIsDiscount((int) SPUtils.get(SPUtils.CAN_ORDER, 0));
        loginRes.setIsCoupon((int) SPUtils.get("is_coupon", 0));
        return loginRes;
    }

    /**
     * 用户登出
     */
    public static void loginOut(Context context) {
    }

    /**
     * 清除用户信息
     */
    public static void clearUserInfo() {
        // Overwrites every key that saveUser writes with the fields of a fresh LoginRes. Because
        // it goes through saveUser, statistics are also refreshed and login_finish is posted here.
        saveUser(new LoginRes());
    }

    /**
     * Preferences are written before the statistics refresh and the login_finish post, so the new
     * values are already stored when those run.
     */
    public static void saveUser(LoginRes user) {
        SPUtils.put(BaseApplication.getInstance(), SPUtils.ACCESS_TOKEN, user.access_token);
        SPUtils.put(BaseApplication.getInstance(), SPUtils.USER_ID, user.user_id);
        SPUtils.put(BaseApplication.getInstance(), SPUtils.USER_NICK_NAME, user.nickname);
        SPUtils.put(BaseApplication.getInstance(), SPUtils.USER_MOBILE, user.mobile);
        SPUtils.put(BaseApplication.getInstance(), SPUtils.USER_AVATAR, user.avatar);
        SPUtils.put(BaseApplication.getInstance(), SPUtils.USER_SEX, user.sex);
        //保存微信UNIONID
        SPUtils.put(BaseApplication.getInstance(), SPUtils.USER_UNIONID, user.unionid);
        SPUtils.put(BaseApplication.getInstance(), SPUtils.USER_NO_DISTURB, user.no_disturb);
        SPUtils.put(BaseApplication.getInstance(), SPUtils.CAN_ORDER, user.getIsDiscount());
        SPUtils.put(BaseApplication.getInstance(), "is_coupon", user.getIsCoupon());
        SPUtils.put(BaseApplication.getInstance(), SPUtils.IS_FLASH_LOGIN, user.isFlashLogin);
        SPUtils.put(BaseApplication.getInstance(), SPUtils.TANCENG, user.tanceng);
        // 设置看房团通用参数
        StatisticInit.refreshSuperProperties();
        // 设置te通用参数
        TeaAgentInit.register(true);
        // 登录完成且注册完成后执行相关操作
        EventBus.getDefault().post(new EventBusBean("login_finish"));
    }

    /**
     * 保存用户信息
     */
    public static void saveUserInfo(LoginEntity loginEntity) {
        // Same keys and the same follow-up steps as saveUser, with values taken from a
        // LoginEntity.
        SPUtils.put(BaseApplication.getInstance(), SPUtils.ACCESS_TOKEN, loginEntity.getAccessToken());
        SPUtils.put(BaseApplication.getInstance(), SPUtils.USER_ID, loginEntity.getUserId());
        SPUtils.put(BaseApplication.getInstance(), SPUtils.USER_NICK_NAME, loginEntity.getNickname());
        SPUtils.put(BaseApplication.getInstance(), SPUtils.USER_MOBILE, loginEntity.getMobile());
        SPUtils.put(BaseApplication.getInstance(), SPUtils.USER_AVATAR, loginEntity.getAvatar());
        SPUtils.put(BaseApplication.getInstance(), SPUtils.USER_SEX, loginEntity.getSex());
        //保存微信UNIONID
        SPUtils.put(BaseApplication.getInstance(), SPUtils.USER_UNIONID, loginEntity.getUnionid());
        SPUtils.put(BaseApplication.getInstance(), SPUtils.USER_NO_DISTURB, loginEntity.getNoDisturb());
        SPUtils.put(BaseApplication.getInstance(), SPUtils.CAN_ORDER, loginEntity.getCanOrder());
        SPUtils.put(BaseApplication.getInstance(), "is_coupon", loginEntity.getIsCoupon());
        SPUtils.put(BaseApplication.getInstance(), SPUtils.IS_FLASH_LOGIN, loginEntity.getIsFlashLogin());
        SPUtils.put(BaseApplication.getInstance(), SPUtils.TANCENG, loginEntity.getTanceng());
        // 设置看房团通用参数
        StatisticInit.refreshSuperProperties();
        // 设置te通用参数
        TeaAgentInit.register(true);
        // 登录完成且注册完成后执行相关操作
        EventBus.getDefault().post(new EventBusBean("login_finish"));
    }

    /**
     * 获取是否消息免打扰
     */
    public static int getUserNoDisturb() {
        // Defaults to 1 when nothing is stored.
        return (int) SPUtils.get(BaseApplication.getInstance(), SPUtils.USER_NO_DISTURB, 1);
    }

    public static void saveNoDisturb(int noDisturb) {
        SPUtils.put(BaseApplication.getInstance(), SPUtils.USER_NO_DISTURB, noDisturb);
    }

    /**
     * 获取 是否允许创建订单
     */
    public static boolean isCanOrder() {
        // True only when the stored flag equals 1; a missing value defaults to 0 and reads as
        // false.
        return (int) SPUtils.get(SPUtils.CAN_ORDER, 0) == 1;
    }

    /**
     * 请求是否需要登录
     */
    public static boolean isNeedLogin(String api) {
      // PageSkipUtils decides whether the given API requires login.
      return PageSkipUtils.isNeedLogin(api);
    }
}
