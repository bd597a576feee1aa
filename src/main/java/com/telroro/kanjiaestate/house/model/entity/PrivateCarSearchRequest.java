/*
 * Carries the keyword for the private-car viewing project search, serialized by Gson as "keyword";
 * the constructor stores it exactly as given.
 */
package com.telroro.kanjiaestate.house.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.google.gson.annotations.SerializedName;

/**
 * 专车看房搜索楼盘
 */
public class PrivateCarSearchRequest extends BaseRequest {
    @SerializedName("keyword")
    private String keyword;

    public PrivateCarSearchRequest(String keyword) {
        this.keyword = keyword;
    }
}
