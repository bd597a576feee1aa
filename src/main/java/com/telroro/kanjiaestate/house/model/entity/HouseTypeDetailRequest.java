/*
 * Request that adds house_id and room_type to the BaseRequest body; the constructor stores its
 * arguments as given, and the getters return empty strings where they are null.
 */
package com.telroro.kanjiaestate.house.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.google.gson.annotations.SerializedName;

public class HouseTypeDetailRequest extends BaseRequest {
    @SerializedName("house_id")
    private String houseId;
    @SerializedName("room_type")
    private String roomType;

    public HouseTypeDetailRequest(String houseId, String roomType) {
        this.houseId = houseId;
        this.roomType = roomType;
    }

    public String getHouseId() {
        return houseId == null ? "" : houseId;
    }

    public String getRoomType() {
        return roomType == null ? "" : roomType;
    }
}
