/*
 * Describes the house search filter groups as Gson reads them from the "filter" object. There are
 * fourteen groups, and each one is a FilterItem holding a display name and a list of
 * FilterCondition options. The one-letter keys are public constants and match the JSON keys of
 * HouseListRequest.Filter, so a group here and its request field share the same letter.
 */
package com.telroro.kanjiaestate.house.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 房源筛选条件
 */
public class HouseFilterCondition {
    public static final String KEY_SORT = "s";
    public static final String KEY_DISTRICT = "a";
    public static final String KEY_SUBWAY = "b";
    public static final String KEY_TOTAL_PRICE = "c";
    public static final String KEY_ROOM = "d";
    public static final String KEY_TYPE = "e";
    public static final String KEY_SINGLE_PRICE = "f";
    public static final String KEY_AREA = "g";
    public static final String KEY_FEATURE = "h";
    public static final String KEY_LOOPLINE = "i";
    public static final String KEY_SALE = "j";
    public static final String KEY_DEVELOPER = "l";
    public static final String KEY_NEARBY = "x";
    public static final String KEY_BRAND = "z";


    @SerializedName(KEY_SORT)
    public FilterItem<FilterCondition> sort;
    @SerializedName(KEY_DISTRICT)
    public FilterItem<FilterCondition> district;
    @SerializedName(KEY_SUBWAY)
    public FilterItem<FilterCondition> subway;
    @SerializedName(KEY_TOTAL_PRICE)
    public FilterItem<FilterCondition> totalPrice;
    @SerializedName(KEY_ROOM)
    public FilterItem<FilterCondition> room;
    @SerializedName(KEY_TYPE)
    public FilterItem<FilterCondition> type;
    @SerializedName(KEY_SINGLE_PRICE)
    public FilterItem<FilterCondition> singlePrice;
    @SerializedName(KEY_AREA)
    public FilterItem<FilterCondition> projecteArea;
    @SerializedName(KEY_FEATURE)
    public FilterItem<FilterCondition> feature;
    @SerializedName(KEY_LOOPLINE)
    public FilterItem<FilterCondition> loopLine;
    @SerializedName(KEY_SALE)
    public FilterItem<FilterCondition> sale;
    @SerializedName(KEY_DEVELOPER)
    public FilterItem<FilterCondition> developer;
    @SerializedName(KEY_NEARBY)
    public FilterItem<FilterCondition> nearby;
    @SerializedName(KEY_BRAND)
    public FilterItem<FilterCondition> brand;


    /**
     * Generic only in its option type, and every field above uses FilterCondition; value is null
     * when the JSON has no "value" array.
     */
    public static class FilterItem<T> {
        @SerializedName("name")
        public String name;
        @SerializedName("value")
        public List<T> value;
    }

    /**
     * One selectable option. parent_key, name and value come from the JSON. selected and key have
     * no annotation, so under Gson's default naming they are read only if the JSON has "selected"
     * and "key" keys, and otherwise stay false and null.
     */
    public static class FilterCondition {
        /**
         * { "parent_key": "A","name": "不限", "value": "" }
         */
        @SerializedName("parent_key")
        public String parent_key;
        @SerializedName("name")
        public String name;
        @SerializedName("value")
        public String value;
        public boolean selected;
        public String key;
    }
}
