/*
 * Holds the page and offset strings of a video list request, which Gson writes under "page" and
 * "offset". The constructor is package-private, so only code in this package can build one.
 */
package com.telroro.kanjiaestate.video.model;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.google.gson.annotations.SerializedName;

/**
 * 视频列表的请求参数
 */
public class VideoListRequest extends BaseRequest {

    @SerializedName("page")
    private String page;
    @SerializedName("offset")
    private String offset;

    VideoListRequest(String page, String offset) {
        this.page = page;
        this.offset = offset;
    }

}
