/*
 * Builds a request body on top of BaseRequest. Gson writes the first constructor argument under
 * "description" and the second under "content", each kept as given.
 */
package com.telroro.kanjiaestate.center.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.google.gson.annotations.SerializedName;

public class AdviceFeedBackRequest extends BaseRequest {
    @SerializedName("description")
    private String mTitleContent;
    @SerializedName("content")
    private String mEtContent;

    public AdviceFeedBackRequest(String titContent, String etContent) {
        this.mTitleContent = titContent;
        this.mEtContent = etContent;
    }
}
