/*
 * Converts between a map of filter groups (lists of CurrenCityInfo keyed by integer) and a map of
 * TempParamBean wrappers around the same lists. Both directions return null for a null or empty
 * input map. The lists are passed on as the same objects, not copied.
 */
package com.telroro.kanjiaestate.utils;

import android.text.TextUtils;

import com.telroro.kanjiaestate.bean.TempParamBean;
import com.telroro.kanjiaestate.bean.response.CurrenCityInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 对象转换工具
 */

public class ParamterTools {

    /**
     * 原始过滤数据转换为临时参数对象，跳过首项typeKey为空的分组
     */
    public static Map<Integer, TempParamBean> convertFilterData(Map<Integer, List<CurrenCityInfo>> mFilterMap) {
        if (mFilterMap != null && mFilterMap.size() > 0) {
            Map<Integer, TempParamBean> maps = new HashMap<>();
            for (Map.Entry<Integer, List<CurrenCityInfo>> entrySet : mFilterMap.entrySet()) {
                // Null or empty groups are dropped, and so is any group whose first item has an
                // empty typeKey. Example: {1: [typeKey "a"], 2: []} yields only key 1.
                if (entrySet.getValue() != null && entrySet.getValue().size() > 0) {
                    if (TextUtils.isEmpty(entrySet.getValue().get(0).typeKey)) {
                        continue;
                    }
                    TempParamBean tempParamBean = new TempParamBean();
                    tempParamBean.infos = entrySet.getValue();
                    maps.put(entrySet.getKey(), tempParamBean);
                }
            }
            return maps;
        }
        return null;
    }

    /**
     * 临时参数数据还原为原始数据集
     */
    public static Map<Integer, List<CurrenCityInfo>> convertFilterTempDataToOrigin(Map<Integer, TempParamBean> mFilterTempMap) {
        if (mFilterTempMap != null && mFilterTempMap.size() > 0) {
            Map<Integer, List<CurrenCityInfo>> maps = new HashMap<>();
            for (Map.Entry<Integer, TempParamBean> entrySet : mFilterTempMap.entrySet()) {
                // Every key is kept, including keys whose infos list is null.
                maps.put(entrySet.getKey(), entrySet.getValue().infos);
            }
            return maps;
        }
        return null;
    }
}
