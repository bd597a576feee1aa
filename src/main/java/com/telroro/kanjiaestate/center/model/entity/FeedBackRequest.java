/*
 * Builds a feedback body, extending BaseRequest, that Gson writes under mobile, content, obj_id,
 * type, source and feedback_type. Fields are public and also have getters. getMobile and
 * getContent return "" for null, but getFeedbackType returns null as stored.
 */
package com.telroro.kanjiaestate.center.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.google.gson.annotations.SerializedName;

/**
 * 异常反馈请求类
 */
public class FeedBackRequest extends BaseRequest {

    @SerializedName("mobile")
    public String mobile;
    @SerializedName("content")
    public String content;
    @SerializedName("obj_id")
    public int objId;
    @SerializedName("type")
    public int type;
    @SerializedName("source")
    public int source;
    @SerializedName("feedback_type")
    public String feedbackType;

    /**
     * The last parameter is stored as feedbackType and sent under feedback_type. obj_id, type and
     * source are plain ints with no range check here.
     */
    public FeedBackRequest(String mobile, String content, int obj_id, int type, int source, String feedbackTags) {
        this.mobile = mobile;
        this.content = content;
        this.objId = obj_id;
        this.type = type;
        this.source = source;
        this.feedbackType = feedbackTags;
    }

    public String getFeedbackType() {
        return feedbackType;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public int getObjId() {
        return objId;
    }

    public int getType() {
        return type;
    }

    public int getSource() {
        return source;
    }

}
