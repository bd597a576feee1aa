/*
 * Gson-mapped response holding the price range and the district list that the buy-house filter
 * loads, with nested types for the price bounds and for each district entry.
 */
package com.telroro.kanjiaestate.im.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BuyHouseFilyerEntity {
    @SerializedName("price")
    public HousePrice housePrice;
    @SerializedName("area")
    public List<District> districtList;   //区域列表


    public static class HousePrice {
        /**
         * These ints stay 0 when the JSON omits a key, so a missing bound reads the same as zero.
         */
        @SerializedName("current")
        public int currentPrice;
        @SerializedName("max")
        public int maxPrice;
        @SerializedName("min")
        public int minPrice;
    }

    public static class District {
        @SerializedName("parent_key")
        public String parent_key;     //父ID
        @SerializedName("child_key")
        public String child_key;      //商圈ID
        @SerializedName("id")
        public String id;           //ID
        @SerializedName("child_show_text")
        public String child_show_text;
    }

}
