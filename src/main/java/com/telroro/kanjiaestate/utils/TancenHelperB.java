/*
 * Tracks per-id counts in a map and persists the map as JSON under "TANCENG_B_JSON". isShowB loads
 * the stored map into memory, empties everything once the date stored under
 * "open_dialog_next_day_for_config" is at least one day old, and answers whether an id may show.
 * putToSp returns early while the map is null, so getMap or isShowB must run first. Example:
 * putToSp("a") stores {"a":0}, so isShowB("a") is true; a second putToSp("a") stores {"a":1}, so
 * isShowB("a") is false.
 */
package com.telroro.kanjiaestate.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.GsonUtils;
import com.telroro.kanjiaestate.app.base.BaseApplication;

import java.util.HashMap;
import java.util.Map;

public class TancenHelperB {
    /**
     * The map stays null until getMap or isShowB creates it.
     */
    private HashMap<String, Integer> map;

    public Map<String, Integer> getMap() {
        if (map == null) {
            map = new HashMap<>();
        }
        return map;
    }

    private TancenHelperB() {
    }

    public static TancenHelperB getInstance() {
        return TancenHolder.INSTANCE;
    }

    private static class TancenHolder {
        private static final TancenHelperB INSTANCE = new TancenHelperB();
    }

    /**
     * 将弹窗id转为json字符串保存到sp
     *
     * @param id
     */
    public void putToSp(String id) {
        if (id == null || map == null) return;
        // A new id starts at 0 rather than 1, so it takes a second put before isShowB hides it.
        if (map.size() > 0) {
            if (map.containsKey(id)) {
                Integer count = map.get(id);
                if (count != null) {
                    count = count + 1;
                    map.put(id, count);
                }
            } else {
                map.put(id, 0);
            }
        } else {
            map.put(id, 0);
        }
        String saveJson = GsonUtils.toJson(map);
        SPUtils.put(BaseApplication.getInstance(), "TANCENG_B_JSON", saveJson);
    }

    /**
     * 从sp中读取json数据，并转换为Map集合
     */
    public Map<String, Integer> getOutSp() {
        String saveJson = (String) SPUtils.get(BaseApplication.getInstance(), "TANCENG_B_JSON", "");
        if (saveJson != null && !saveJson.equals("")) {
            // The map is written by Gson and read back by fastjson. An empty string, which is what
            // the daily reset writes, gives null.
            return JSON.parseObject(saveJson, HashMap.class);
        }
        return null;
    }

    /**
     * 根据广告张数id判定是否需要弹出弹窗
     *
     * @param id
     * @return
     */
    public boolean isShowB(String id) {
        String nowDate = DateUtils.getNowDate();
        // This class only reads the date key and never writes it, so the daily reset depends on
        // whatever code sets that key.
        String savedDate = (String) SPUtils.get(BaseApplication.getInstance(), "open_dialog_next_day_for_config", "");
        Map<String, Integer> savedMap = getOutSp();
        if (!TextUtils.isEmpty(savedDate)) {
            int goneDays = DateUtils.daysOfTwo(DateUtils.stringToDate(savedDate), DateUtils.stringToDate(nowDate));
            if (goneDays >= 1) {//距离上次弹出超过一天
                // Once a day has passed, the stored JSON, the freshly read map and the in-memory
                // counts are emptied, so every id shows again.
                SPUtils.put(BaseApplication.getInstance(), "TANCENG_B_JSON", "");
                if (savedMap != null)
                    savedMap.clear();
                getMap().clear();
            }
        }
        if (map == null) {
            getMap();
        }
        // The in-memory map is replaced by the stored copy, so a later putToSp counts from the
        // stored values.
        if (savedMap != null && savedMap.size() > 0) {
            map.clear();
            map.putAll(savedMap);
            if (map != null && map.size() > 0) {
                if (map.containsKey(id)) {
                    Integer count = map.get(id);
                    // A count of 0, or an id that is missing, allows showing. Only a count above 0
                    // blocks it.
                    if (count != null && count > 0) {
                        return false;
                    } else {
                        return true;
                    }
                } else {
                    return true;
                }
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

}
