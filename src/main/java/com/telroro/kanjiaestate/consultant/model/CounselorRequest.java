/*
 * Request for one page of the consultant list: Gson writes page and sort under the keys "page" and
 * "sort".
 */
package com.telroro.kanjiaestate.consultant.model;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.google.gson.annotations.SerializedName;

/**
 * 咨询师列表
 */
public class CounselorRequest extends BaseRequest {
    @SerializedName("page")
    private int page;
    @SerializedName("sort")
    private int sort;

    public CounselorRequest(int page, int sort) {
        this.page = page;
        this.sort = sort;
    }
}
