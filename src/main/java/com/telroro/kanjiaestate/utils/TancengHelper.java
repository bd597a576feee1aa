/*
 * Records the popup ids that have been shown as a JSON list under "tanceng_id". putToSP first
 * clears the list once the date under "open_dialog_next_day_for_config" is at least one day old,
 * then appends the id. isShowA reloads the stored list and reports whether the id is absent.
 * checkTancengStyle chooses between a newly given style and the one stored under
 * "home_tanceng_style", using the same one-day rule.
 */
package com.telroro.kanjiaestate.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.telroro.kanjiaestate.app.base.BaseApplication;

import java.util.ArrayList;
import java.util.List;

public class TancengHelper {
    private List<String> mList;

    private TancengHelper() {
        getList();
    }

    /**
     * Returns the list only on the call that creates it; any later call returns null. Since the
     * constructor makes that first call, the return value cannot be used to reach the list.
     */
    public List<String> getList() {
        if (mList == null) {
            mList = new ArrayList<>();
        } else {
            return null;
        }
        return mList;
    }

    public static TancengHelper getInstance() {
        return TancengHolder.INSTANCE;
    }

    private static class TancengHolder {
        private static final TancengHelper INSTANCE = new TancengHelper();
    }

    /**
     * 将弹窗id转为json字符串保存到sp
     *
     * @param id
     */
    public void putToSP(String id) {
        String nowDate = DateUtils.getNowDate();
        String savedDate = (String) SPUtils.get(BaseApplication.getInstance(), "open_dialog_next_day_for_config", "");

        if (TextUtils.isEmpty(id) || mList == null) {
            return;
        }

        if (!TextUtils.isEmpty(savedDate)) {
            int goneDays = DateUtils.daysOfTwo(DateUtils.stringToDate(savedDate), DateUtils.stringToDate(nowDate));
            if (goneDays >= 1) {//距离上次弹出超过一天
                // After a reset, "is_first_open" is set to true and the stored JSON is emptied.
                // The id added next then becomes the only stored entry.
                SPUtils.put(BaseApplication.getInstance(), "is_first_open", true);
                mList.clear();
                SPUtils.put(BaseApplication.getInstance(), "tanceng_id", "");
            }
        }
        // The same id is appended again on every call, so the list can hold duplicates. contains
        // in isShowA still finds them.
        mList.add(id);
        String saveJson = GsonUtils.toJson(mList);
        SPUtils.put(BaseApplication.getInstance(), "tanceng_id", saveJson);
    }

    /**
     * 从sp中读取json数据，并转换为List<String> 集合
     */
    public List<String> getOutSP() {
        String saveJson = (String) SPUtils.get(BaseApplication.getInstance(), "tanceng_id", "");
        if (saveJson == null) {
            return null;
        }
        return JsonUtils.gsonToList(saveJson, String.class);
    }

    /**
     * 根据弹窗ID判断今日是否弹起过
     *
     * @param id
     * @return
     */
    public boolean isShowA(String id) {
        List<String> list = TancengHelper.getInstance().getOutSP();
        if (list != null && list.size() > 0) {
            if (mList == null)
                getList();
            // The in-memory list is replaced by the stored one, so a later putToSP appends to the
            // ids already saved.
            mList.clear();
            mList.addAll(list);
            if (!list.contains(id)) {//未弹起过
                return true;
            } else {
                return false;
            }

        } else {
            return true;
        }
    }

    /**
     * style must be non-null once a style has been stored, because style.equals is called on it.
     * Example: stored "A", new "B", date one day old: the stored style is cleared and "B" is
     * returned. On the same day, "A" is returned. With no saved date, the method falls through and
     * returns "A".
     */
    public String checkTancengStyle(String style) {
        String nowDate = DateUtils.getNowDate();
        String savedDate = (String) SPUtils.get(BaseApplication.getInstance(), "open_dialog_next_day_for_config", "");

        String local_style = (String) SPUtils.get(BaseApplication.getInstance(), "home_tanceng_style", "");
        if (TextUtils.isEmpty(local_style)) {//本地没存过
            // The first call stores the given style. After a reset writes "", the next call stores
            // whichever style arrives then.
            SPUtils.put(BaseApplication.getInstance(), "home_tanceng_style", style);
            return style;
        } else {//本地有存过
            if (style.equals(local_style)) {//跟本地存的一样，直接显示本次的弹窗
                return style;
            } else {//本次返回的与本地存的不一样，需要判断时间
                if (!TextUtils.isEmpty(savedDate)) {
                    int goneDays = DateUtils.daysOfTwo(DateUtils.stringToDate(savedDate), DateUtils.stringToDate(nowDate));
                    if (goneDays >= 1) {//距离上次弹出超过一天，显示本次的弹窗，并清空本地存的Style
                        SPUtils.put(BaseApplication.getInstance(), "home_tanceng_style", "");
                        return style;
                    } else {//否则，显示本地存的Style弹窗
                        return local_style;
                    }
                }
            }
        }
        return local_style;
    }


}
