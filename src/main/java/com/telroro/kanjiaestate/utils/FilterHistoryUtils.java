/*
 * Keeps a per-city history of search filter selections and turns a selection into request or
 * analytics parameter maps. saveFilterHistory serializes a selection with Gson and skips it if it
 * is unchanged. Otherwise it reloads the stored history into the shared queue, adds the new
 * record, writes the queue back through SPUtils under a key built from the current city id, and
 * posts an EventBus notice. getFilterRecords reloads the same store and returns the records
 * reversed. convertListToMap also rebuilds the find-house data held by CacheUtils, grouping the
 * same items into four numbered slots.
 */
package com.telroro.kanjiaestate.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.SearchRecordBean;
import com.telroro.kanjiaestate.bean.response.CurrenCityInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class FilterHistoryUtils {

    /**
     * JSON of the last selection saved in this process; an identical save is skipped. It is not
     * tied to a city and clear does not reset it.
     */
    public static String preRecordContent;
    public static final int MAX_SIZE = 5;
    /**
     * In-memory copy of the stored history, bounded by MAX_SIZE and rebuilt from storage before
     * every save and read.
     */
    public static LimitQueue<SearchRecordBean> sRecordList = new LimitQueue<>(MAX_SIZE);
    public static final String NOTIFY_SAVED_KEY = "notify-saved";

    /**
     * 存入数据
     *
     * @param mRecordList
     */
    public static void saveFilterHistory(List<CurrenCityInfo> mRecordList) {

        // Null or empty selections are never stored.
        if (mRecordList == null || mRecordList.size() == 0) {
            return;
        }

        String currentContent = GsonUtils.toJson(mRecordList);

        if (currentContent.equals(preRecordContent)) {
            return;
        }

        preRecordContent = currentContent;


        Logger.d("filterlog", GsonUtils.toJson(mRecordList));

        // 保存之前，先同步一下本地数据，防止数据不一致
        syncFilterRecord();

        SearchRecordBean recordBean = new SearchRecordBean();
        recordBean.mRecordList = mRecordList;
        // Added after the sync, so the record joins the history stored for the current city rather
        // than a stale in-memory one.
        sRecordList.offer(recordBean);

        String jsonList = GsonUtils.toJson(sRecordList.getQueue());
        SPUtils.put(BaseApplication.getInstance(), getSpKey(), jsonList);

        EventBusBean eventBusBean = new EventBusBean();
        eventBusBean.setKey(NOTIFY_SAVED_KEY);
        // Listeners match on NOTIFY_SAVED_KEY to refresh after a save.
        EventBus.getDefault().post(eventBusBean);
    }

    public static void clear() {
        sRecordList.clear();
        // Removes only the current city's key; other cities keep their history.
        SPUtils.remove(BaseApplication.getInstance(), getSpKey());
    }

    /**
     * 从本地存储同步记录
     */
    public static void syncFilterRecord() {
        String json = (String) SPUtils.get(getSpKey(), "");
        // No stored history, or JSON that parses to nothing, leaves the queue empty.
        if (TextUtils.isEmpty(json)) {
            sRecordList.clear();
            return;
        }

        List<SearchRecordBean> searchRecordBeans = JsonUtils.toList(json, SearchRecordBean.class);
        if (searchRecordBeans == null || searchRecordBeans.size() == 0) {
            sRecordList.clear();
            return;
        }

        sRecordList.clear();

        // Records are offered in stored order, which is the order saveFilterHistory wrote them.
        for (SearchRecordBean recordBean : searchRecordBeans) {
            sRecordList.offer(recordBean);
        }
    }


    public static LinkedList<SearchRecordBean> getFilterRecords() {
        syncFilterRecord();

        LinkedList<SearchRecordBean> queue = sRecordList.getList();

        // Reverses the order returned by getList, so with records kept in offer order the latest
        // save comes first.
        Collections.reverse(queue);

        System.out.println();

        return queue;
    }

    private static List<CurrenCityInfo> getAllRecord() {
        LinkedList<SearchRecordBean> records = getFilterRecords();

        // Flattens every record's items into one list, in the order getFilterRecords returns.
        List<CurrenCityInfo> result = new ArrayList<>();

        if (records != null && records.size() > 0) {
            for (SearchRecordBean recordBean : records) {
                List<CurrenCityInfo> cityInfos = recordBean.mRecordList;
                result.addAll(cityInfos);
            }
        }

        return result;
    }


    public static Map<String, Object> convertListToMap(final List<CurrenCityInfo> currenCityInfoList) {
        if (currenCityInfoList == null || currenCityInfoList.size() == 0) {
            // Returns null rather than an empty map and leaves the cached find-house data
            // untouched.
            return null;
        }

        Map<String, Object> paramMap = new HashMap<>();
        final List dList = new ArrayList();
        final List eList = new ArrayList();
        final List lList = new ArrayList();
        final List jList = new ArrayList();
        final List hList = new ArrayList();
        List<CurrenCityInfo> dlist = new ArrayList();
        List<CurrenCityInfo> tlist = new ArrayList();

        // Shared map from CacheUtils that is cleared and refilled here as a side effect, so it
        // mirrors the last non-empty selection converted.
        Map<Integer, List<CurrenCityInfo>> dataMap = CacheUtils.getInstance().getFindHouseData();
        dataMap.clear();

        for (final CurrenCityInfo currenCityInfo : currenCityInfoList) {
            // Single-value types: the valueKey goes straight into the params, and a later item of
            // the same type overwrites an earlier one. Slot 1 likewise keeps only the last a, b, i
            // or x item, and slot 2 keeps the last f or c item.
            if ("a".equals(currenCityInfo.typeKey) ||
                    "b".equals(currenCityInfo.typeKey) || "i".equals(currenCityInfo.typeKey) ||
                    "x".equals(currenCityInfo.typeKey)) {

                paramMap.put(currenCityInfo.typeKey, currenCityInfo.valueKey);
                dataMap.put(1, new ArrayList<CurrenCityInfo>() {{
                    add(currenCityInfo);
                }});

            }
            if ("f".equals(currenCityInfo.typeKey) || "c".equals(currenCityInfo.typeKey)) {
                paramMap.put(currenCityInfo.typeKey, currenCityInfo.valueKey);
                dataMap.put(2, new ArrayList<CurrenCityInfo>() {{
                    add(currenCityInfo);
                }});
            }

            // Multi-value types collect every valueKey: d items go to slot 3, and e, l, j and h
            // items go together to slot 4.
            if ("d".equals(currenCityInfo.typeKey)) {
                dList.add(currenCityInfo.valueKey);
                dlist.add(currenCityInfo);
            }

            if ("e".equals(currenCityInfo.typeKey)) {
                eList.add(currenCityInfo.valueKey);
                tlist.add(currenCityInfo);
            }

            if ("l".equals(currenCityInfo.typeKey)) {
                lList.add(currenCityInfo.valueKey);
                tlist.add(currenCityInfo);
            }

            if ("j".equals(currenCityInfo.typeKey)) {
                jList.add(currenCityInfo.valueKey);
                tlist.add(currenCityInfo);
            }


            if ("h".equals(currenCityInfo.typeKey)) {
                hList.add(currenCityInfo.valueKey);
                tlist.add(currenCityInfo);
            }
        }
        dataMap.put(3, dlist);
        dataMap.put(4, tlist);
        // List keys and slots 3 and 4 are always set, even when empty. Example: items a=1, d=2,
        // d=3, e=4 give params a=1, d=[2,3], e=[4], l=[], j=[], h=[] and slots 1=[a], 3=[both d
        // items], 4=[e]; slot 2 is absent.
        paramMap.put("d", dList);
        paramMap.put("e", eList);
        paramMap.put("l", lList);
        paramMap.put("j", jList);
        paramMap.put("h", hList);

        return paramMap;
    }

    public static Map<String, Object> convertListToMapForEvent(final List<CurrenCityInfo> currenCityInfoList) {
        if (currenCityInfoList == null || currenCityInfoList.size() == 0) {
            return null;
        }

        // Built like convertListToMap but from each item's value instead of its valueKey, with no
        // l list and without touching the cached data.
        Map<String, Object> paramMap = new HashMap<>();

        List dList = new ArrayList();
        List jList = new ArrayList();
        List hList = new ArrayList();
        List eList = new ArrayList();

        for (CurrenCityInfo currenCityInfo : currenCityInfoList) {
            if ("a".equals(currenCityInfo.typeKey) ||
                    "b".equals(currenCityInfo.typeKey) || "i".equals(currenCityInfo.typeKey) ||
                    "x".equals(currenCityInfo.typeKey)) {
                paramMap.put(currenCityInfo.typeKey, currenCityInfo.value);

            }
            if ("c".equals(currenCityInfo.typeKey)) {
                paramMap.put(currenCityInfo.typeKey, currenCityInfo.value);
            }

            if ("d".equals(currenCityInfo.typeKey)) {
                dList.add(currenCityInfo.value);
            }

            if ("f".equals(currenCityInfo.typeKey)) {
                paramMap.put(currenCityInfo.typeKey, currenCityInfo.value);
            }

            if ("j".equals(currenCityInfo.typeKey)) {
                jList.add(currenCityInfo.value);
            }

            if ("h".equals(currenCityInfo.typeKey)) {
                hList.add(currenCityInfo.value);
            }
            if ("e".equals(currenCityInfo.typeKey)) {
                eList.add(currenCityInfo.value);
            }
        }
        paramMap.put("d", dList);
        paramMap.put("j", jList);
        paramMap.put("h", hList);
        paramMap.put("e", eList);
        return paramMap;
    }


    private static String getInputTotalPrice(List<CurrenCityInfo> mRecordList) {
        for (CurrenCityInfo cityInfo : mRecordList) {
            // The first c item flagged as a typed-in price wins; returns an empty string when
            // there is none.
            if ("c".equals(cityInfo.typeKey) && cityInfo.isInputPrice) {
                return cityInfo.value;
            }
        }

        return "";
    }

    private static String getSpKey() {
        String cityId = (String) SPUtils.get(SPUtils.CITY_ID, "");
        Logger.d("cityId", cityId);
        // One history per city; for example, city id 12 gives SP_FILTER_RECORD_0503_12.
        return "SP_FILTER_RECORD_0503_" + cityId;
    }


}
