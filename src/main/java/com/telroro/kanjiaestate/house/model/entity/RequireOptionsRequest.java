/*
 * Asks for find-a-home options of one group; the int type is sent under "type" as passed, so the
 * caller picks the group.
 */
package com.telroro.kanjiaestate.house.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.google.gson.annotations.SerializedName;

/**
 * 帮我找房选项
 */
public class RequireOptionsRequest extends BaseRequest {
    @SerializedName("type")
    private int type;

    public RequireOptionsRequest(int type) {
        this.type = type;
    }
}
