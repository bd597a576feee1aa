/*
 * Holds the body of a like submission. Gson writes the video id under "object_id" and the int
 * status under "status", and VideoListModel.uploadLike builds it.
 */
package com.telroro.kanjiaestate.video.model;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.google.gson.annotations.SerializedName;

/**
 * 视频点赞提交请求参数
 */
public class VideoItemLikeRequest extends BaseRequest {

    @SerializedName("object_id")
    private String objectId;
    @SerializedName("status")
    private int status;

    public VideoItemLikeRequest(String objectId, int status) {
        this.objectId = objectId;
        this.status = status;
    }

}
