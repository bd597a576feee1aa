/*
 * Holds an id and a description from the response; each getter returns an empty string when the
 * value is absent.
 */
package com.telroro.kanjiaestate.home.model.entity;

import com.google.gson.annotations.SerializedName;

public class PrivateCarWantSeeEntity {
    @SerializedName("id")
    private String id;
    @SerializedName("desc")
    private String desc;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getDesc() {
        return desc == null ? "" : desc;
    }
}
