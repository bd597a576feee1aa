/*
 * Carries a district id as the request body for area data, sent under the JSON key district_id;
 * getDistrictId turns a null id into an empty string.
 */
package com.telroro.kanjiaestate.house.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.google.gson.annotations.SerializedName;

/**
 * This is the request entity for area data
 */

public class AreaDataRequest extends BaseRequest {

    public AreaDataRequest(String districtId) {
        this.districtId = districtId;
    }

    @SerializedName("district_id")
    private String districtId;

    public String getDistrictId() {
        return districtId != null ? districtId : "";
    }
}
