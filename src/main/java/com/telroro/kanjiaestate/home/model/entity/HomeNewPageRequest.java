/*
 * Holds the paging parameters for fetching messages: a page number and a message time string, sent
 * as page and message_time along with whatever BaseRequest adds.
 */
package com.telroro.kanjiaestate.home.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.google.gson.annotations.SerializedName;

/**
 * 消息翻页
 */
public class HomeNewPageRequest extends BaseRequest {
    @SerializedName("page")
    private int page;
    @SerializedName("message_time")
    private String messageTime;

    public HomeNewPageRequest(int page, String messageTime) {
        this.page = page;
        this.messageTime = messageTime;
    }
}
