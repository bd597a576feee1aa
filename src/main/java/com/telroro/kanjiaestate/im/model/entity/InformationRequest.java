/*
 * Request body carrying one unique id, which Gson writes under the key unique_id, on top of
 * BaseRequest.
 */
package com.telroro.kanjiaestate.im.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.google.gson.annotations.SerializedName;

/**
 * 推送消息列表
 */
public class InformationRequest extends BaseRequest {
    @SerializedName("unique_id")
    private String uniqueId;

    public InformationRequest(String uniqueId) {
        this.uniqueId = uniqueId;
    }
}
