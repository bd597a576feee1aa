/*
 * Holds the selectable city list that Gson parses from a JSON object whose "list" array carries
 * city_id and city_name pairs.
 */
package com.telroro.kanjiaestate.home.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 可选城市列表
 */
public class LocationEntity {
    @SerializedName("list")
    private List<CityListInfo> list;

    /**
     * Returns null when the JSON had no "list" key, because Gson leaves a missing field unset.
     */
    public List<CityListInfo> getList() {
        return list;
    }

    public static class CityListInfo {
        @SerializedName("city_id")
        private String cityId;
        @SerializedName("city_name")
        private String cityName;

        public String getCityId() {
            return cityId;
        }

        public String getCityName() {
            return cityName;
        }
    }
}
