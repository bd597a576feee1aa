/*
 * Request body for liking a recommended project: the project id, an int type code and an int like
 * value are fixed in the constructor and sent as "project_id", "type" and "like".
 */
package com.telroro.kanjiaestate.house.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.google.gson.annotations.SerializedName;

/**
 * 推荐楼盘点赞
 */
public class HouseMeasureRecommendItemLikeRequest extends BaseRequest {
    @SerializedName("project_id")
    private String projectId;
    @SerializedName("type")
    private int type;
    @SerializedName("like")
    private int like;

    public HouseMeasureRecommendItemLikeRequest(String projectId, int type, int like) {
        this.projectId = projectId;
        this.type = type;
        this.like = like;
    }
}
