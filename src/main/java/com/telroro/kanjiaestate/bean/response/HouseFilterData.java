/*
 * Describes the house-list filter options sent by the server. Filter holds five FilterItem groups,
 * each with a display name and a list of options, and each group is keyed by the one-letter code
 * held in a FILETER_ constant. Gson resolves the type argument from each field's declared type, so
 * FilterItem<TotalPrice> fills its value list with TotalPrice objects.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * c总价，e物业类型，d房型面积，h特色，j开盘时间
 */

public class HouseFilterData extends BaseResBean {

    @SerializedName("filter")
    public Filter filter;

    public static class Filter{
        /**
         * Annotation arguments must be compile-time constants, which these static final Strings
         * are; thus key "c" fills totalPrice, "j" sale, "e" type, "h" feature and "d" room.
         */
        @SerializedName(FILETER_TOTAL)
        public FilterItem<TotalPrice> totalPrice;
        @SerializedName(FILETER_SALE)
        public FilterItem<Sale> sale;
        @SerializedName(FILETER_TYPE)
        public FilterItem<Type> type;
        @SerializedName(FILETER_FEATURE)
        public FilterItem<Feature> feature;
        @SerializedName(FILETER_ROOM)
        public FilterItem<Room> room;
    }

    /**
     * Generic wrapper shared by all five groups; when an option list is missing from the reply,
     * value stays null rather than empty.
     */
    public static class FilterItem<T> {
        @SerializedName("name")
        public String name;

        @SerializedName("value")
        public List<T> value;
    }

    public static class TotalPrice {
        @SerializedName("name")
        public String name;
        @SerializedName("value")
        public String value;
    }

    public static class Sale {
        @SerializedName("name")
        public String name;
        @SerializedName("value")
        public String value;
    }

    /**
     * The only option type with an extra style key beside name and value.
     */
    public static class Feature {
        @SerializedName("name")
        public String name;
        @SerializedName("value")
        public String value;
        @SerializedName("style")
        public String style;
    }

    public static class Type {
        @SerializedName("name")
        public String name;
        @SerializedName("value")
        public String value;
    }

    public static class Room {
        @SerializedName("name")
        public String name;
        @SerializedName("value")
        public String value;
    }

    /**
     * The annotations in Filter refer to these values, so changing one changes which JSON key the
     * matching field reads.
     */
    public static final String FILETER_TOTAL = "c";
    public static final String FILETER_SALE = "j";
    public static final String FILETER_TYPE = "e";
    public static final String FILETER_FEATURE = "h";
    public static final String FILETER_ROOM = "d";
    public static final String FILETER_SEARCH = "search";
}
