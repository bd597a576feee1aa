/*
 * Builds analytics event parameters through a chained, shared singleton and hands them to
 * Statistics.onEvent. builder creates the instance together with a parameter map for one event and
 * an LRU cache whose values can be copied into later events. submitEvent sends the map and then
 * clears it. All state is static, so every caller shares one map, and chains for different events
 * must not interleave. release drops both stores and the placeholder, so builder must run again
 * before any other call.
 */
package com.telroro.kanjiaestate.utils;

import android.support.v4.util.LruCache;
import android.text.TextUtils;

import com.telroro.kanjiaestate.stats.Statistics;

import java.util.HashMap;

public class EventUtil {

    private static Object sLock = new Object();

    private static EventUtil eventUtil=null  ;
    /**
     * 一个任务提交，缓存数据会清除
     */
    private static HashMap<String,Object> eventMap ;


    /**
     * 数据缓存 重启后消失
     */
    private static LruCache<String,Object> cacheMap  ;


    /**
     * Placeholder for missing values: "" after builder, null after release.
     */
    public static String EMPTY_STRING = null;
    /***
     * 提交单个任务
     * @return
     */
    public static EventUtil builder() {
        if (eventUtil == null) {
            synchronized (sLock) {
                eventUtil = new EventUtil();
                eventMap = new HashMap<>();
                EMPTY_STRING = "";
                // Holds at most 50 entries and evicts the least recently used, so a value cached
                // early may be gone by the time it is read.
                cacheMap = new LruCache<>(50);
            }
        }
        return eventUtil;
    }

    public static void release() {
        eventMap = null;
        eventUtil = null;
        if (cacheMap != null) {
            cacheMap.evictAll();
        }
        EMPTY_STRING = null;
        cacheMap = null;
    }

    public static Object getCacheByKey(String cacheKey) {
        Object object = cacheMap.get(cacheKey);
        if(object==null){
            // A missing or evicted key yields the placeholder rather than null.
            return EMPTY_STRING;
        }
        return object;
    }

    public static int getIntCacheByKey(String cacheKey) {
        Object value = cacheMap.get(cacheKey);
        // Returns 0 for a missing key or for any non-Integer value, such as the placeholder
        // string.
        if (value != null && value instanceof Integer) {
            return (int) value;
        }else {
            return 0;
        }
    }

    /**
     * 传入from，to页面
     * @param from
     * @param to
     * @return
     */
    public EventUtil fromToPage(String from, String to){
        eventMap.put("fromPage", from);
        eventMap.put("toPage", to);
        return  eventUtil;
    }


    public EventUtil fromPage(String from){
        eventMap.put("fromPage", from);
        return  eventUtil;
    }

    public EventUtil toPage(String to){
        eventMap.put("toPage", to);
        return  eventUtil;
    }

    /**
     * 传入from模块
     * @param from
     * @return
     */
    public EventUtil fromModule(String from){
        eventMap.put("fromModule", from);
        return  eventUtil;
    }

    /**
     * 传入to模块
     * @param to
     * @return
     */
    public EventUtil toModule(String to){
        eventMap.put("toModule", to);
        return  eventUtil;
    }


    /**
     * from 模块角标
     * @param index
     * @return
     */
    public EventUtil fromItem(String index) {
        eventMap.put("fromItem", index);
        return eventUtil;
    }


    /**
     * fromItem角标
     * @param index
     * @return
     */
    public EventUtil fromIndex(String index) {
        eventMap.put("fromItemIndex", index);
        return eventUtil;
    }


    /**
     * put
     * @param key
     * @param value
     * @return
     */
    public EventUtil put(String key, Object value){
        eventMap.put(key, value);
        return eventUtil;
    }

    public EventUtil putString(String key, String value){
        if (!TextUtils.isEmpty(value)) {
            eventMap.put(key, value);
        }else {
            // Null or empty values are stored as the placeholder, so the key is always present in
            // the event.
            eventMap.put(key, EMPTY_STRING);
        }
        return eventUtil;
    }


    public EventUtil putByCache(String cacheKey){
        // Copies whatever the cache holds, which is null when the key was never cached or was
        // evicted.
        eventMap.put(cacheKey, cacheMap.get(cacheKey));
        return eventUtil;
    }

    public EventUtil putByCaches(String... cacheKey){
        if (cacheKey != null && cacheKey.length > 0) {
            for (String key : cacheKey) {
                eventMap.put(key, cacheMap.get(key));
            }
        }
        return eventUtil;
    }

    public EventUtil cache(String key, Object value){
        if (value != null) {
            cacheMap.put(key, value);
        }else {
            // LruCache.put rejects null values, so null is replaced by the placeholder.
            cacheMap.put(key, EMPTY_STRING);
        }
        return eventUtil;
    }

    /**
     * 提交任务
     * @param eventName 提交任务
     *
     */
    public void submitEvent(String eventName){
        Statistics.onEvent(eventName, eventMap);
        // Clearing here makes each submitted event start from an empty map.
        eventMap.clear();
    }

}
