/*
 * Request body written with the id array under house_type_id plus an int status; only the
 * constructor sets them.
 */
package com.telroro.kanjiaestate.house.model.entity;

import com.google.gson.annotations.SerializedName;

public class HouseTypeDetailFavoriteRequest {
    @SerializedName("house_type_id")
    private String[] houseId;
    @SerializedName("status")
    private int status;

    public HouseTypeDetailFavoriteRequest(String[] houseId, int status) {
        this.houseId = houseId;
        this.status = status;
    }

}
