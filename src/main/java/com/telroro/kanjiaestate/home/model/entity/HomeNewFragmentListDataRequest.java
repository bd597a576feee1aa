/*
 * Carries one page request for the home recommendation list. Gson writes the page number under
 * "page" and the filter map under "filter".
 */
package com.telroro.kanjiaestate.home.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

/**
 * 首页推荐列表翻页
 */
public class HomeNewFragmentListDataRequest extends BaseRequest {
    @SerializedName("page")
    private int page;
    @SerializedName("filter")
    private HashMap<String, Object> filter;

    /**
     * The filter map is stored by reference. Changes the caller makes to it afterwards still show
     * up when the request is serialized.
     */
    public HomeNewFragmentListDataRequest(int page, HashMap<String, Object> filter) {
        this.page = page;
        this.filter = filter;
    }
}
