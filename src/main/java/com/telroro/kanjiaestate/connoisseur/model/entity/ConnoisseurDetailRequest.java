/*
 * Carries a single id, serialized under the key "id", on top of whatever BaseRequest adds to a
 * detail request.
 */
package com.telroro.kanjiaestate.connoisseur.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.google.gson.annotations.SerializedName;

/**
 * 投顾详情请求
 */

public class ConnoisseurDetailRequest extends BaseRequest {

    @SerializedName("id")
    private String id;

    public ConnoisseurDetailRequest(String id) {
        this.id = id;
    }
}
