/*
 * Request object for the house-card lookup, holding page and type values fixed at construction.
 */
package com.telroro.kanjiaestate.im.model;

import com.telroro.kanjiaestate.api.request.BaseRequest;

public class ChatHouseCardRequest extends BaseRequest {

    private int page;
    private int type;

    public ChatHouseCardRequest(int page, int type) {
        this.page = page;
        this.type = type;
    }

}
