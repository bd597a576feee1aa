/*
 * Static helpers that open app screens. Most of them build an explicit Intent for one screen
 * activity, store an entrance constant under that activity's entrance key to choose what it shows,
 * add any id that entrance reads, and start it from the given context. customerService hands off
 * to SobotUtils instead. loginPage picks a login flow: it gets an A/B/C strategy for the shared
 * ShanYanUtils.PAGE_NAME from ABTestHelper, then a stored flag and the OS version decide between
 * the plain login fragment or dialog and the one-key login page.
 */
package com.telroro.kanjiaestate.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.app.discount.utils.ShanYanDialogUtils;
import com.telroro.kanjiaestate.app.discount.utils.ShanYanUtils;
import com.telroro.kanjiaestate.center.view.activity.CenterActivity;
import com.telroro.kanjiaestate.connoisseur.view.activity.ConnoisseurActivity;
import com.telroro.kanjiaestate.consultant.view.activity.ConsultantActivity;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.zhichi.SobotUtils;

public class FragmentUtils {

    /**
     * 跳转到找房首页
     *
     * @param context
     */
    public static void skipSeekHouse(Context context) {
        // The seek-house entrance value is the only extra, so no id is passed to HouseActivity.
        Intent intent = new Intent(context, HouseActivity.class);
        intent.putExtra("bundle_house_entrance", HouseActivity.ENTRANCE_SEEK_HOUSE);
        // The context should be an Activity, because the intent has no FLAG_ACTIVITY_NEW_TASK, and
        // the platform rejects that from a non-Activity context on most versions.
        context.startActivity(intent);
    }

    /**
     * 跳转到房产专家 列表页
     *
     * @param context
     */
    public static void skipConnoisseurList(Context context) {
        // ConnoisseurActivity serves the list, the detail and the content detail, picked by
        // "bundle_connoisseur_entrance".
        Intent intent = new Intent(context, ConnoisseurActivity.class);
        intent.putExtra("bundle_connoisseur_entrance", ConnoisseurActivity.ENTRANCE_CONNOISSEUR);
        context.startActivity(intent);
    }

    /**
     * 跳转到房产专家 详情页
     *
     * @param context
     * @param employeeId
     */
    public static void skipConnoisseurDetail(Context context, String employeeId) {
        Intent intent = new Intent(context, ConnoisseurActivity.class);
        intent.putExtra("bundle_connoisseur_entrance", ConnoisseurActivity.ENTRANCE_CONNOISSEUR_DETAIL);
        // The detail entrance reads the expert from "connoisseur_employee_id", so the id must go
        // with the entrance value.
        intent.putExtra("connoisseur_employee_id", employeeId);
        context.startActivity(intent);
    }

    /**
     * 跳转到房产专家 内容子页面详情页
     *
     * @param context
     * @param contentDetailId
     */
    public static void skipConnoisseurCotentDetail(Context context, String contentDetailId) {
        Intent intent = new Intent(context, ConnoisseurActivity.class);
        intent.putExtra("bundle_connoisseur_entrance", ConnoisseurActivity.ENTRANCE_CONNOISSEUR_CONTENT_DETAIL);
        // The content detail entrance reads "connoisseur_content_detail_id" rather than the
        // employee id.
        intent.putExtra("connoisseur_content_detail_id", contentDetailId);
        context.startActivity(intent);
    }

    /**
     * 跳转到意见反馈
     *
     * @param context
     */
    public static void adviceFeedBack(Context context) {
        // Feedback and complaint both open CenterActivity; only the entrance value
        // (ENTER_USER_ADVICE_FEEDBACK here, ENTRANCE_FEEDBACK for complaint) tells them apart.
        Intent intent = new Intent(context, CenterActivity.class);
        intent.putExtra("bundle_center_entrance", CenterActivity.ENTER_USER_ADVICE_FEEDBACK);
        context.startActivity(intent);
    }

    /**
     * 跳转到投诉
     *
     * @param context
     */
    public static void FeedBack(Context context) {
        Intent intent = new Intent(context, CenterActivity.class);
        intent.putExtra("bundle_center_entrance", CenterActivity.ENTRANCE_FEEDBACK);
        context.startActivity(intent);
    }

    public static void customerService(Context context) {
        SobotUtils.startSobot(context);
    }

    /**
     * 跳转到置业顾问主页
     * @param context
     * @param id
     * @param employeeId
     */
    public static void skipCounselorDetail(Context context, String id,String employeeId) {
        // Writes the same employee-id key and detail entrance as readGoDynamicCounselorDetail, but
        // leaves out the page-index extra.
        Intent intent = new Intent(context, ConsultantActivity.class);
        intent.putExtra("consultant_employee_id", employeeId);
        intent.putExtra("bundle_consultant_entrance", ConsultantActivity.ENTRANCE_CONSULTANT_DETAIL);
        context.startActivity(intent);
    }

    /**
     * 已读标记之后 去置业顾问详情页
     * @param context
     * @param employeeId
     * @param pageIndex
     */
    public static void readGoDynamicCounselorDetail(Context context, String employeeId, Integer pageIndex) {
        Intent intent = new Intent(context, ConsultantActivity.class);
        intent.putExtra("consultant_employee_id", employeeId);
        // A null Integer would throw NullPointerException when unboxed, so null is stored as -1.
        // For example, null gives -1 and 3 gives 3. The ternary unboxes pageIndex only on its
        // non-null arm.
        intent.putExtra("consultant_page_index", pageIndex == null ? -1 : pageIndex);
        intent.putExtra("bundle_consultant_entrance", ConsultantActivity.ENTRANCE_CONSULTANT_DETAIL);
        context.startActivity(intent);
    }

    /**
     * 拉取闪验登录
     *
     * 校验 A/B/C策略进行登录方式的选择
     * A:不启用闪验
     * B:启用闪验全屏
     * C:启用闪验弹框
     *
     * @param context
     * @param intent intent 携带参数 跳转页面
     */
    public static void loginPage(Context context, Intent intent) {
        // Passes -1 as requestCode when the caller asks for no login result code.
        loginPage(context, intent, -1);
    }

    // requestCode 为拉取登录后的回调结果码
    public static void loginPage(Context context, Intent intent, int requestCode) {

        // Fragment跳转页面无PageName
        if (StringUtil.isEmpty(ShanYanUtils.PAGE_NAME)) {
            // This writes the shared static field, so every later call also sees "p_home" until
            // other code changes PAGE_NAME.
            ShanYanUtils.PAGE_NAME = "p_home";
        }

        // A switch on a null String throws NullPointerException, so getLoginStyle must return
        // non-null. Any value other than "A", "B" or "C" reaches a default arm and opens nothing.
        final String strategy = ABTestHelper.getLoginStyle(ShanYanUtils.PAGE_NAME);

        // The stored flag must be an Integer, or the cast throws ClassCastException; it defaults
        // to 1. A flag of 2, or any device on API 26 (Build.VERSION_CODES.O), takes the fallback
        // branch. For example, flag 1 on API 28 takes the one-key branch, and flag 2 on API 28
        // falls back.
        if ((((Integer) SPUtils.get(SPUtils.IS_FLASH_LOGIN, 1)) == 2) || com.blankj.utilcode.util.DeviceUtils.getSDKVersionCode() == Build.VERSION_CODES.O) {
            // 不使用闪验时退回普通登录页或登录弹框
            switch(strategy) {
                case "A":
                    ShanYanUtils.openLoginFragment(context, intent, requestCode);
                    break;
                // Strategy B, meant as full-screen one-key login, falls back to the same login
                // fragment as A.
                case "B":
                    ShanYanUtils.openLoginFragment(context, intent, requestCode);
                    break;
                case "C":
                    // The dialog opener gets only the context, so the caller's intent and
                    // requestCode are dropped on this path.
                    ShanYanUtils.openLoginDialog(context);
                    break;
                default:
                    break;
            }
        } else {
            switch (strategy) {
                case "A":
                    ShanYanUtils.openLoginFragment(context, intent, requestCode);
                    break;
                case "B":
                    // The full-screen theme is built from the caller's intent and requestCode. It
                    // is set on OneKeyLoginManager before openShanYanPage runs.
                    OneKeyLoginManager.getInstance()
                            .setAuthThemeConfig(ShanYanDialogUtils.getShanYanUICofig(BaseApplication.getInstance(), context, intent,requestCode));
                    ShanYanUtils.openShanYanPage(strategy, context, intent, requestCode);
                    break;
                case "C":
                    // The dialog theme is built from the context alone, so intent and requestCode
                    // reach only openShanYanPage.
                    OneKeyLoginManager.getInstance()
                            .setAuthThemeConfig(ShanYanDialogUtils.getDialogUiConfig(BaseApplication.getInstance(), context));
                    ShanYanUtils.openShanYanPage(strategy, context, intent, requestCode);
                    break;
                default:
                    break;
            }
        }
    }
}
