package com.telroro.kanjiaestate.utils;

import com.telroro.kanjiaestate.bean.response.CurrenCityInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 找房筛选条件的内存缓存, keyed by filter index (1 area, 2 price, 3 house type, 4 more). The
 * list page and the search activity each keep their own map.
 */
public class CacheUtils {
    private final Map<Integer, List<CurrenCityInfo>> mFindHouseData = new HashMap<>();
    private final Map<Integer, List<CurrenCityInfo>> mFindHouseActivityData = new HashMap<>();

    private static final class LazyHolder {
        private static final CacheUtils INSTANCE = new CacheUtils();
    }

    private CacheUtils() {
    }

    public static CacheUtils getInstance() {
        return LazyHolder.INSTANCE;
    }

    public Map<Integer, List<CurrenCityInfo>> getFindHouseData() {
        return mFindHouseData;
    }

    public Map<Integer, List<CurrenCityInfo>> getFindHouseActivityData() {
        return mFindHouseActivityData;
    }

    public void clear() {
        mFindHouseData.clear();
    }

    public void clearActivityData() {
        mFindHouseActivityData.clear();
    }
}
