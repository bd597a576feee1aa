/*
 * Decodes a JSON response made of a string status and a "list" array of id/value string pairs.
 */
package com.telroro.kanjiaestate.center.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FreeDisturbContentEntity {

    /**
     * status : 0
     */

    @SerializedName("status")
    private String status;
    @SerializedName("list")
    private List<DistubList> mDistubList;

    public String getStatus() {
        return status == null ? "" : status;
    }

    /**
     * Creates and stores an empty list on the first call when "list" was missing, so later calls
     * return that same instance and edits to it are kept.
     */
    public List<DistubList> getmDistubList() {
        if (mDistubList == null) {
            mDistubList = new ArrayList<>();
        }
        return mDistubList;
    }

    /**
     * Each entry's getters return "" in place of a missing id or value.
     */
    public class DistubList {
        @SerializedName("value")
        private String value;
        @SerializedName("id")
        private String id;

        public String getId() {
            return id == null ? "" : id;
        }

        public String getValue() {
            return value == null ? "" : value;
        }
    }
}
