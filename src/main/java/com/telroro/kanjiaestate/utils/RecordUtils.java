/*
 * Keeps per-city search history in shared preferences in two forms. The first is one string of
 * JSON records, each ending in "#", stored under the MD5 of the current CITY_ID; it holds filter
 * records and keyword records. The second is a separate recent-first keyword list stored as a Gson
 * JSON array under SEARCH_HISTORY plus the city id. saveFilterRecord and saveKeyWord skip a record
 * that equals the last one, append it otherwise, and post an EventBusBean with NOTIFY_SAVED_KEY.
 * Filter saves then trim the string back to its last 10 records, and getFilterRecords splits it
 * back into records.
 */
package com.telroro.kanjiaestate.utils;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.TempKeyWordBean;
import com.telroro.kanjiaestate.bean.TempParamBean;
import com.telroro.kanjiaestate.bean.response.CurrenCityInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class RecordUtils {

    /**
     * This key is posted on the default EventBus after a record is saved, so listeners can reload
     * the history.
     */
    public static final String NOTIFY_SAVED_KEY = "notify-saved";

    /**
     * Written into the type field of every keyword record, so keyword records can be told apart
     * from filter records in the shared string.
     */
    public static final String TYPE_RECORD_KEYWORD = " keyword-type";

    /**
     * 保存记录
     */
    public static void saveFilterRecord(Context context) {
        // removeUnlimitedItem edits the cached lists in place, so entries removed here are also
        // gone from the CacheUtils data.
        Map<Integer, List<CurrenCityInfo>> hashMap = CacheUtils.getInstance().getFindHouseData();
        removeUnlimitedItem(hashMap);
        //转化成我们 一个参数包含一个值和一个中文
        Map<Integer, TempParamBean> convertFilterData = ParamterTools.convertFilterData(hashMap);
        // If nothing remains after conversion, nothing is stored, but the saved event below is
        // still posted.
        if (convertFilterData != null && convertFilterData.size() > 0) {
            //生成json
            String saveRecordJson = GsonUtils.toJson(convertFilterData);
            // A record equal to the last one stored returns early, so no duplicate is stored and
            // no event is posted.
            if (isEquals(context, saveRecordJson)) {
                return;
            }
            Logger.d("Record", saveRecordJson);
            String lastJson = getJsonForRecord(context);
            // Records are appended with "#" as the separator. For example, "A#" plus "B" becomes
            // "A#B#".
            String finalResult = lastJson + saveRecordJson + "#";
            String cityId = (String) SPUtils.get(context, SPUtils.CITY_ID, "");
            // With no city id, the method returns before saving, and no event is posted.
            if (TextUtils.isEmpty(cityId)) {
                return;
            }
            //保存
            SPUtils.put(context, Utils.MD5(cityId), finalResult);
            //执行是否需要删除
            ifNeedRomoveRecord(context);
        }
        EventBusBean eventBusBean = new EventBusBean();
        eventBusBean.setKey(NOTIFY_SAVED_KEY);
        EventBus.getDefault().post(eventBusBean);
    }


    private static void removeUnlimitedItem(Map<Integer, List<CurrenCityInfo>> findHouseData) {
        Set<Map.Entry<Integer, List<CurrenCityInfo>>> entries = findHouseData.entrySet();
        for (Map.Entry<Integer, List<CurrenCityInfo>> entry : entries) {
            List<CurrenCityInfo> value = entry.getValue();

            if (value == null || value.size() == 0) {
                continue;
            }
            Iterator<CurrenCityInfo> iterator = value.iterator();

            while (iterator.hasNext()) {
                CurrenCityInfo item = iterator.next();
                // Items whose valueKey is "0" are dropped before conversion. Null or empty lists
                // are skipped.
                if ("0".equals(item.valueKey)) {
                    iterator.remove();
                }
            }
        }
    }

    private static String getJsonForRecord(Context context) {
        String cityId = (String) SPUtils.get(context, SPUtils.CITY_ID, "");
        String tag = Utils.MD5(cityId);
        return (String) SPUtils.get(context, tag, "");
    }

    /**
     * Once there are more than 10 records, only the newest 10 are kept, in their original order.
     * For 12 records r1 to r12, the loop collects r12 down to r3, the reverse restores r3 to r12,
     * and the key is cleared and rewritten with "#" after each record.
     */
    private static void ifNeedRomoveRecord(Context context) {
        List<String> filterRecords = getFilterRecords(context);
        List<String> result = new LinkedList<>();
        if (filterRecords != null && filterRecords.size() > 10) {
            int jugeCylce = 10;
            int cylecCount = 0;
            for (int i = filterRecords.size() - 1; i >= 0; i--) {
                cylecCount++;
                if (cylecCount <= jugeCylce) {
                    result.add(filterRecords.get(i));
                }
            }
            //更新sp
            Collections.reverse(result);
            clearRecords(context);
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < result.size(); i++) {
                sb.append(result.get(i));
                sb.append("#");
            }
            intoSP(context, sb.toString());
        }
    }

    private static void intoSP(Context context, String str) {
        String cityId = (String) SPUtils.get(context, SPUtils.CITY_ID, "");
        String tag = Utils.MD5(cityId);
        SPUtils.put(context, tag, str, Context.MODE_APPEND);
    }

    private static void clearRecords(Context context) {
        String cityId = (String) SPUtils.get(context, SPUtils.CITY_ID, "");
        String tag = Utils.MD5(cityId);
        SPUtils.remove(context, tag);
    }

    public static List<String> getFilterRecords(Context context) {
        String recordJson = getJsonForRecord(context);
        List<String> result = new LinkedList<>();
        if (!TextUtils.isEmpty(recordJson)) {

            // split drops trailing empty pieces, and empty items are filtered out, so "A##B#"
            // yields [A, B].
            String[] splits = recordJson.split("#");
            for (int i = 0; i < splits.length; i++) {
                String item = splits[i];
                if (!TextUtils.isEmpty(item)) {
                    result.add(item);
                }
            }
        }
        return result;
    }

    /**
     * 判断最后一条记录是否与给定json相等
     */
    public static boolean isEquals(Context context, String json) {
        // Only the newest record is compared, so a value that matches an older record is still
        // appended.
        List<String> filterRecords = getFilterRecords(context);
        if (filterRecords == null || filterRecords.isEmpty()) {
            return false;
        }
        String lastRecord = filterRecords.get(filterRecords.size() - 1);
        return json.equals(lastRecord);
    }

    /**
     * 保存关键字
     */
    public static void saveKeyWord(Context context, String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        TempKeyWordBean bean = new TempKeyWordBean();
        bean.type = TYPE_RECORD_KEYWORD;
        bean.keyword = keyword;
        String json = GsonUtils.toJson(bean).replace("#", "\\u0023");
        String cityId = (String) SPUtils.get(context, SPUtils.CITY_ID, "");
        if (TextUtils.isEmpty(json) || TextUtils.isEmpty(cityId)) {
            return;
        }
        // This compares against the last record of either kind, so a keyword is skipped only when
        // it repeats the record saved just before it.
        if (isEquals(context, json)) {
            return;
        }
        String lastJson = getJsonForRecord(context);
        String finalResult = lastJson + json + "#";
        //保存
        SPUtils.put(context, Utils.MD5(cityId), finalResult);
        EventBusBean eventBusBean = new EventBusBean();
        eventBusBean.setKey(NOTIFY_SAVED_KEY);
        EventBus.getDefault().post(eventBusBean);
    }

    /**
     * The key is SEARCH_HISTORY, "_" and the city id. An empty city id gives a key that ends in
     * "_".
     */
    public static String obtainSpKey() {
        String city_id = (String) SPUtils.get(SPUtils.CITY_ID, "");

        return SPUtils.SEARCH_HISTORY + "_" + city_id;
    }

    /**
     * Puts the keyword at the front of the stored list. An existing keyword is moved to the front,
     * so [a, b, c] with b becomes [b, a, c]. A new keyword is added at the front, and once the
     * list holds more than 5 the last entry is dropped first, so the list grows to 6 and then
     * stays at 6.
     */
    public static void updateHistoryRecord(Context context, String keyword) {
        LinkedList<String> list = new LinkedList<>();
        String json = (String) SPUtils.get(context, obtainSpKey(), "");
        if (TextUtils.isEmpty(json)) {
            list.clear();
            list.add(keyword);
        } else {
            // The stored JSON array is parsed back into a LinkedList so that addFirst and
            // removeLast can be used on it.
            list = new Gson().fromJson(json, new TypeToken<LinkedList<String>>() {
            }.getType());

            if (list.size() > 5) {
                if (!list.contains(keyword)) {
                    list.removeLast();
                    list.addFirst(keyword);
                } else {
                    list.remove(keyword);
                    list.addFirst(keyword);
                }
            } else {
                if (!list.contains(keyword)) {
                    list.addFirst(keyword);
                } else {
                    list.remove(keyword);
                    list.addFirst(keyword);
                }
            }
        }
        // The whole list is serialized again and written over the previous value under the same
        // city key.
        SPUtils.put(context, obtainSpKey(), new Gson().toJson(list));
    }
}
