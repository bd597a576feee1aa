/*
 * Wraps a browsing history page: total and show_max arrive as Strings, and list holds
 * BrowingHistoryList entries read from the list key.
 */
package com.telroro.kanjiaestate.home.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class HomeNewFragmentBrowingHistoyEntity {

    @SerializedName("total")
    private String total;
    @SerializedName("show_max")
    private String showMax;
    private List<BrowingHistoryList> list;

    public String getTotal() {
        return total == null ? "" : total;
    }

    public String getShowMax() {
        return showMax == null ? "" : showMax;
    }



    /**
     * Creates and stores an empty list when list is null, so callers can iterate or add without a
     * null check and their additions stay.
     */
    public List<BrowingHistoryList> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public void setShowMax(String showMax) {
        this.showMax = showMax;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setList(List<BrowingHistoryList> list) {
        this.list = list;
    }
}
