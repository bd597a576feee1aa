/*
 * Builds a search request from a page number and a Filter. Callers fill the Filter's string lists
 * and pass the Filter to the constructor, and the two are written under page and filter on top of
 * BaseRequest.
 */
package com.telroro.kanjiaestate.house.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SeekHouseRequest extends BaseRequest {

    @SerializedName("page")
    private int page;
    @SerializedName("filter")
    private Filter filter;

    public SeekHouseRequest(int page, Filter filter) {
        this.page = page;
        this.filter = filter;
    }

    public int getPage() {
        return page;
    }

    public Filter getFilter() {
        return filter;
    }

    /**
     * Uses the same keys as the option lists in RequireOptionsEntity (price, district, room_type
     * and special), but each one holds plain strings here.
     */
    public static class Filter {
        @SerializedName("price")
        private List<String> price;
        @SerializedName("district")
        private List<String> district;
        @SerializedName("room_type")
        private List<String> roomtype;
        @SerializedName("special")
        private List<String> special;

        public List<String> getPrice() {
            // The new list is kept in the field, so items added through this getter stay in the
            // filter. Filter has no setters, so adding through these getters is the only way to
            // fill it.
            if (price == null) {
                price = new ArrayList<>();
            }
            return price;
        }

        public List<String> getDistrict() {
            if (district == null) {
                district = new ArrayList<>();
            }
            return district;
        }

        public List<String> getRoomtype() {
            if (roomtype == null) {
                roomtype = new ArrayList<>();
            }
            return roomtype;
        }

        public List<String> getSpecial() {
            if (special == null) {
                special = new ArrayList<>();
            }
            return special;
        }
    }
}
