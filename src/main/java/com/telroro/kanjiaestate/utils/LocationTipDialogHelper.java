/*
 * Decides whether the location tip dialog should appear and keeps that decision in shared
 * preferences. putCheckedResult stores a checked flag. putToSp turns that flag and a stored
 * next-day date into the is_first_open_locationtips_dialog flag, and getOutSp reads that flag
 * back, so putToSp has to run before getOutSp gives a fresh answer.
 */
package com.telroro.kanjiaestate.utils;

import android.text.TextUtils;

import com.telroro.kanjiaestate.app.base.BaseApplication;

/**
 * 位置提示弹框辅助类
 * 最终此类为了得出是否需要弹出位置信息提示弹框
 */

public class LocationTipDialogHelper {

    /**
     * The holder class gives a singleton that is created lazily, on first use, without locking.
     */
    private static class LocationTipDialogHolder {
        private static final LocationTipDialogHelper INSTANCE = new LocationTipDialogHelper();
    }

    public static LocationTipDialogHelper getInstance() {
        return LocationTipDialogHolder.INSTANCE;
    }

    public void putCheckedResult(boolean isCheck) {
        SPUtils.put(BaseApplication.getInstance(), "LOCATIONTIPS_CHECKED", isCheck);
    }

    /**
     * 将当前是否需要弹出位置信息提示弹框情况，保存在sp
     */
    public void putToSp() {
        boolean isChecked = (boolean) SPUtils.get(BaseApplication.getInstance(), "LOCATIONTIPS_CHECKED", false);
        // When the checked flag is false or was never stored, the dialog is due.
        if (!isChecked) {
            SPUtils.put(BaseApplication.getInstance(), "is_first_open_locationtips_dialog", true);
        } else {
            String nowDate = DateUtils.getNowDate();
            String nextDay = (String) SPUtils.get(BaseApplication.getInstance(), "show_location_dialog_next_day", "");
            // If the flag is checked but no next day is stored, the dialog is not shown; nothing
            // in this class writes show_location_dialog_next_day.
            if (TextUtils.isEmpty(nextDay)) {
                SPUtils.put(BaseApplication.getInstance(), "is_first_open_locationtips_dialog", false);
            } else {
                // The dialog becomes due again once daysOfTwo reports at least one day between the
                // stored day and today. Example: 1 sets the flag to true, 0 sets it to false.
                if (DateUtils.daysOfTwo(DateUtils.stringToDate(nextDay), DateUtils.stringToDate(nowDate)) >= 1) {
                    SPUtils.put(BaseApplication.getInstance(), "is_first_open_locationtips_dialog", true);
                } else {
                    SPUtils.put(BaseApplication.getInstance(), "is_first_open_locationtips_dialog", false);
                }
            }
        }
    }

    /**
     * 返回是否要弹出位置信息提示弹框
     */
    public boolean getOutSp() {
        boolean isFirstOpen = (boolean) SPUtils.get(BaseApplication.getInstance(), "is_first_open_locationtips_dialog", false);
        return isFirstOpen;
    }
}
