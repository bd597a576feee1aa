/*
 * Request body adding a page number to the inherited city and channel.
 */
package com.telroro.kanjiaestate.api.request;

/**
 * 分页请求
 */
public class PageRequest extends BaseRequest {
    public int page;

    public PageRequest(int page) {
        this.page = page;
    }
}
