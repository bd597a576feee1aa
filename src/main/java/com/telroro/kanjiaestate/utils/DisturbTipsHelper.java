/*
 * Decides whether a "disturb" tip may be shown to the user, with at most one tip per 24 hours.
 * Project ids are collected into four sets, and each isShowTips* check needs login, the stored
 * popup setting, an expired cooldown and, except for the common check, enough ids in its set. A
 * passing check writes the current NTP-corrected time through SPUtils, and that time restarts the
 * cooldown for every check and every add method.
 */
package com.telroro.kanjiaestate.utils;

import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.manager.LoginManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.joda.time.DateTime;

/**
 *  打扰提示
 */
public class DisturbTipsHelper {


    /**
     * Created lazily by getDisturbTipsHelper; initDisturbTipsHelper replaces it with an empty
     * instance, which drops every collected id.
     */
    private static DisturbTipsHelper sDisturbTipsHelper;


    /**
     * Sets, so an id added twice counts once toward a threshold; each set feeds one isShowTips*
     * check.
     */
    private Set<String> mProjectIds;
    private Set<String> mProjectIdsForBase;
    private Set<String> mProjectIdsForAround;
    private Set<String> mProjectIdsForReview;


    private DisturbTipsHelper() {
        mProjectIds = new HashSet<>();
        mProjectIdsForBase = new HashSet<>();
        mProjectIdsForAround = new HashSet<>();
        mProjectIdsForReview = new HashSet<>();
    }

    public static DisturbTipsHelper getDisturbTipsHelper() {
        if (sDisturbTipsHelper == null) {
            initDisturbTipsHelper();
        }
        return sDisturbTipsHelper;
    }

    public static void initDisturbTipsHelper() {
        sDisturbTipsHelper = new DisturbTipsHelper();
    }

    // 添加楼盘ID
    public void addProjectIds(String projectId) {
        // Ids only count once the cooldown has passed, so projects browsed within a day of the
        // last tip are not recorded.
        if (checkValidTime()) {
            mProjectIds.add(projectId);
        }
    }

    /**
     * 检测间隔时间是否有效
     */
    private boolean checkValidTime() {
        // Valid unless a tip was recorded less than one day before the current corrected time.
        boolean isValid = true;

        long lastShowDateTime = (Long) SPUtils.get(BaseApplication.getInstance(), SPUtils.LAST_SHOW_TIPS, 0L);

        // 0 is the default when no tip has ever been recorded, and it always passes.
        if (lastShowDateTime != 0) {
            DateTime lastShowTime = new DateTime(lastShowDateTime).plusDays(1);
            // Uses the same NTP-corrected clock that recordShowTipTime writes. Example: a tip at
            // 10:00 on day 1 sets the limit to 10:00 on day 2; a check at 09:59 on day 2 fails,
            // while one at exactly 10:00 passes, because isBefore is false for equal instants.
            if (new DateTime(System.currentTimeMillis() + NtpUtil.getTimeDif()).isBefore(lastShowTime)) {
                isValid = false;
            }
        }

        return isValid;
    }


    public void addProjectIdsForBase(String projectId) {
        if (checkValidTime()) {
            mProjectIdsForBase.add(projectId);
        }
    }

    public void addProjectIdsForAround(String projectId) {
        if (checkValidTime()) {
            mProjectIdsForAround.add(projectId);
        }
    }


    public void addProjectIdsForReview(String projectId) {
        if (checkValidTime()) {
            mProjectIdsForReview.add(projectId);
        }
    }


    public List<String> getProjectIds() {
        return new ArrayList<>(mProjectIds);
    }

    public List<String> getProjectIdsForBase() {
        return new ArrayList<>(mProjectIdsForBase);
    }

    public List<String> getProjectIdsForAround() {
        return new ArrayList<>(mProjectIdsForAround);
    }

    public List<String> getProjectIdsForReview() {
        return new ArrayList<>(mProjectIdsForReview);
    }


    public boolean isShowTipsForProject() {
        // && short-circuits left to right, so stored settings are read only for logged-in users,
        // and the count of at least 3 distinct ids is checked last.
        boolean isValid = LoginManager.isLogin() && checkValidTanceng()
                && checkValidTime() && checkValidProjectNum();


        if (isValid) {
            // A true result also stamps the current time and starts a new cooldown, so an
            // immediate second call returns false.
            recordShowTipTime();
        }

        return isValid;
    }

    private void recordShowTipTime() {
        long currentTime = System.currentTimeMillis() + NtpUtil.getTimeDif();
        SPUtils.put(BaseApplication.getInstance(), SPUtils.LAST_SHOW_TIPS, currentTime);
    }

    /**
     * 检测弹层设置
     */
    private boolean checkValidTanceng() {
        // Popup setting; a missing value defaults to 1, which allows tips.
        return (Integer) SPUtils.get(BaseApplication.getInstance(), SPUtils.TANCENG, 1) == 1;
    }

    /**
     * 检测浏览楼盘数量
     */
    private boolean checkValidProjectNum() {
        return mProjectIds.size() >= 3;
    }

    public boolean isShowTipsForBaseProject() {
        boolean isValid = LoginManager.isLogin() && checkValidTanceng()
                && checkValidTime() && checkValidProjectNumForBase();

        if (isValid) {
            recordShowTipTime();
        }

        return isValid;
    }

    public boolean isShowTipsForAround() {
        boolean isValid = LoginManager.isLogin() && checkValidTanceng()
                && checkValidTime() && checkValidProjectNumForAround();

        if (isValid) {
            recordShowTipTime();
        }

        return isValid;
    }

    public boolean isShowTipsForReview() {
        boolean isValid = LoginManager.isLogin() && checkValidTanceng()
                && checkValidTime() && checkValidProjectNumForReview();

        if (isValid) {
            recordShowTipTime();
        }

        return isValid;
    }

    private boolean checkValidProjectNumForBase() {
        return mProjectIdsForBase.size() >= 3;
    }


    private boolean checkValidProjectNumForAround() {
        // Around and review tips need only one id, while project and base tips need three.
        return mProjectIdsForAround.size() >= 1;
    }


    private boolean checkValidProjectNumForReview() {
        return mProjectIdsForReview.size() >= 1;
    }


    public boolean isShowTipsForCommon() {
        // Same gates as the other checks, with no id count.
        boolean isValid = LoginManager.isLogin() && checkValidTanceng() && checkValidTime();


        if (isValid) {
            recordShowTipTime();
        }


        return isValid;
    }

    public void reset() {
        // Clears the ids only; the stored last-show time stays, so the cooldown keeps running.
        mProjectIds.clear();
        mProjectIdsForBase.clear();
        mProjectIdsForAround.clear();
        mProjectIdsForReview.clear();
    }


}
