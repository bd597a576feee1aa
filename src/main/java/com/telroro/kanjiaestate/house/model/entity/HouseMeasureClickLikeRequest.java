/*
 * Request body for liking a review, built from a comment id and an action string that Gson writes
 * as "comment_id" and "action", with no getters or setters.
 */
package com.telroro.kanjiaestate.house.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.google.gson.annotations.SerializedName;

/**
 * 测评点赞
 */
public class HouseMeasureClickLikeRequest extends BaseRequest {
    @SerializedName("comment_id")
    private String commentId;
    @SerializedName("action")
    private String action;

    public HouseMeasureClickLikeRequest(String commentId, String action) {
        this.commentId = commentId;
        this.action = action;
    }
}
