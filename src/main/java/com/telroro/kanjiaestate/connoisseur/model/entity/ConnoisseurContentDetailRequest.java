/*
 * Request body carrying one content id, written by Gson under the key id.
 */
package com.telroro.kanjiaestate.connoisseur.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.google.gson.annotations.SerializedName;

public class ConnoisseurContentDetailRequest extends BaseRequest {
    @SerializedName("id")
    private String contentId;

    public ConnoisseurContentDetailRequest(String contentId) {
        this.contentId = contentId;
    }

    /**
     * Returns an empty string instead of null when the constructor was given null.
     */
    public String getContentId() {
        return contentId == null ? "" : contentId;
    }
}
