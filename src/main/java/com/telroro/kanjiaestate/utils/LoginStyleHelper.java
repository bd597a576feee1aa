/*
 * Keeps a chosen login style and per-day display counters in shared preferences. checkLoginStyle
 * pins the first style passed in and returns the pinned one afterwards; it clears the pin and the
 * counters once the stored login time, written by putLoginTime, is a day or more old. The B and C
 * counters are raised by the put methods and checked by showLoginBStyle (under 1) and
 * showLoginCStyle (under 2).
 */
package com.telroro.kanjiaestate.utils;

import android.text.TextUtils;

import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.sobot.chat.utils.DateUtil;

/**
 * 登陆方式辅助类
 */

public class LoginStyleHelper {

    private LoginStyleHelper() {
    }

    private static class LoginStyleHolder {
        /**
         * Created when getInstance first touches the holder class.
         */
        private static LoginStyleHelper INSTANCE = new LoginStyleHelper();
    }

    public static LoginStyleHelper getInstance() {
        return LoginStyleHolder.INSTANCE;
    }

    public String checkLoginStyle(String loginStyle) {
        //超过一天则重置
        String nowDate = DateUtils.getNowDate();
        String lastTime = (String) SPUtils.get(BaseApplication.getInstance(), "show_logintest_time", "");
        // With no stored login time, nothing is reset, so the pin and counters last until
        // putLoginTime has run.
        if (!TextUtils.isEmpty(lastTime)) {
            if (DateUtils.daysOfTwo(DateUtils.stringToDate(lastTime), DateUtils.stringToDate(nowDate)) >= 1) {
                //清除开始次数
                SPUtils.put(BaseApplication.getInstance(), "show_loginTest_B_everyDay", 0);
                SPUtils.put(BaseApplication.getInstance(), "show_logintest_c_twice", 0);
                SPUtils.put(BaseApplication.getInstance(), "home_loginstyle", "");
            }
        }
        // Read after the possible reset, so a pin that is a day old is already empty here.
        String saveLoginStyle = (String) SPUtils.get(BaseApplication.getInstance(), "home_loginstyle", "");
        if (TextUtils.isEmpty(saveLoginStyle)) {
            SPUtils.put(BaseApplication.getInstance(), "home_loginstyle", loginStyle);
        } else {
            // A different style argument is replaced by the pinned one. Example: pinned "B" with
            // argument "C" returns "B".
            if (loginStyle.equals(saveLoginStyle)) {
                return loginStyle;
            } else {
                loginStyle = saveLoginStyle;
            }
        }
        return loginStyle;
    }

    // b测试每天只显示1次
    public void putShowLoginTestBCount() {
        int times = (int) SPUtils.get(BaseApplication.getInstance(), "show_loginTest_B_everyDay", 0);
        times++;
        SPUtils.put(BaseApplication.getInstance(), "show_loginTest_B_everyDay", times);
    }

    //c测试每天最多显示2次
    public void putShowLoginTestCCount() {
        int times = (int) SPUtils.get(BaseApplication.getInstance(), "show_logintest_c_twice", 0);
        times++;
        SPUtils.put(BaseApplication.getInstance(), "show_logintest_c_twice", times);

    }

    public boolean showLoginBStyle() {
        boolean flag = false;
        int times = (int) SPUtils.get(BaseApplication.getInstance(), "show_loginTest_B_everyDay", 0);
        // Example: count 0 gives true, count 1 or more gives false.
        if (times < 1) {
            flag = true;
        }
        return flag;
    }

    public boolean showLoginCStyle() {
        boolean flag = false;
        int times = (int) SPUtils.get(BaseApplication.getInstance(), "show_logintest_c_twice", 0);
        // Counts 0 and 1 allow the C style; a count of 2 or more does not.
        if (times < 2) {
            flag = true;
        }
        return flag;
    }

    //清除登陆相关数据
    public void clearLoginTimeData() {
        SPUtils.put(BaseApplication.getInstance(), "show_loginTest_B_everyDay", 0);
        SPUtils.put(BaseApplication.getInstance(), "show_logintest_c_twice", 0);
        // Also resets login_times, which the daily reset in checkLoginStyle leaves alone.
        SPUtils.put(BaseApplication.getInstance(), "login_times", 0);
        SPUtils.put(BaseApplication.getInstance(), "home_loginstyle", "");
    }

    //存入登陆的时间
    public void putLoginTime() {
        // The time comes from another library's helper, while checkLoginStyle parses the stored
        // value with DateUtils.stringToDate.
        String loginTime = DateUtil.getCurrentTime();
        SPUtils.put(BaseApplication.getInstance(), "show_logintest_time", loginTime);
    }
}
