/*
 * Parses filter options: a Price range and three lists of Condition entries under district,
 * room_type and special. Each list getter creates and keeps an empty list when its key is missing,
 * while getFilter and getPrice can return null.
 */
package com.telroro.kanjiaestate.house.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RequireOptionsEntity {


    @SerializedName("filter")
    private Filter filter;

    public Filter getFilter() {
        return filter;
    }

    public static class Filter {

        @SerializedName("price")
        private Price price;

        @SerializedName("district")
        private List<Condition> districts;
        @SerializedName("room_type")
        private List<Condition> roomTypes;
        @SerializedName("special")
        private List<Condition> specials;

        public Price getPrice() {
            return price;
        }

        public List<Condition> getDistricts() {
            if (districts == null) {
                districts = new ArrayList<>();
            }
            return districts;
        }

        public List<Condition> getRoomTypes() {
            if (roomTypes == null) {
                roomTypes = new ArrayList<>();
            }
            return roomTypes;
        }

        public List<Condition> getSpecials() {
            if (specials == null) {
                specials = new ArrayList<>();
            }
            return specials;
        }
    }


    public static class Price {
        @SerializedName("current")
        private int current;
        @SerializedName("min")
        private int min;
        @SerializedName("max")
        private int max;

        /**
         * Each Price getter uses integer division by 10000 and drops the remainder; for example, a
         * min of 1,250,000 gives 125 and 9,999 gives 0.
         */
        public int getMin() {
            return min / 10000;
        }

        public int getMax() {
            return max / 10000;
        }

        /**
         * current goes through the same division, so a raw 35,000 becomes 3.
         */
        public int getCurrent() {
            return current / 10000;
        }
    }
}
