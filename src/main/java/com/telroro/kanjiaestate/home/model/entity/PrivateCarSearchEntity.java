/*
 * Holds building search results for private-car viewing. Gson fills the public "list", and each
 * entry has an id, a description and an integer total.
 */
package com.telroro.kanjiaestate.home.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 专车看房搜索楼盘结果
 */
public class PrivateCarSearchEntity {
    @SerializedName("list")
    public List<BuildingEntity> list;

    public static class BuildingEntity {
        @SerializedName("id")
        public String id;
        @SerializedName("desc")
        public String desc;
        /**
         * This field has no getter, so callers read it directly.
         */
        @SerializedName("total")
        public int total;

        public String getId() {
            return id;
        }

        public String getDesc() {
            return desc;
        }
    }
}
