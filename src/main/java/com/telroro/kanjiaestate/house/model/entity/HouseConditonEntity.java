/*
 * Holds the search setup that Gson reads from JSON: a list of hot search words under "hot_word"
 * and the filter groups under "filter".
 */
package com.telroro.kanjiaestate.house.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class HouseConditonEntity {
    //热门搜索词
    @SerializedName("hot_word")
    private List<String> hotwords;
    //筛选条件
    @SerializedName("filter")
    public HouseFilterCondition filterCondition;

    /**
     * Creates and stores an empty list when the key was absent, so callers never get null and
     * every call returns the same list.
     */
    public List<String> getHotwords() {
        if(hotwords == null) {
            hotwords = new ArrayList<>();
        }
        return hotwords;
    }
}
