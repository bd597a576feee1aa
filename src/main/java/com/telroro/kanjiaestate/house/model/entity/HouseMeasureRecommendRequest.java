/*
 * Request for one page of review-recommended projects near a given project and district; the
 * constructor stores page, project id and district id unchecked, and Gson sends them under their
 * snake_case keys.
 */
package com.telroro.kanjiaestate.house.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.google.gson.annotations.SerializedName;

/**
 * 测评推荐楼盘
 */
public class HouseMeasureRecommendRequest extends BaseRequest {
    @SerializedName("page")
    private int page;
    @SerializedName("project_id")
    private String projectId;
    @SerializedName("district_id")
    private String districtId;

    public HouseMeasureRecommendRequest(int page, String projectId, String districtId) {
        this.page = page;
        this.projectId = projectId;
        this.districtId = districtId;
    }
}
