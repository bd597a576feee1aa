/*
 * Wraps one text value as the body of the app-list upload request, sent by Gson under the key
 * text.
 */
package com.telroro.kanjiaestate.home.model.entity;

/**
 * 上报应用列表请求实体
 */
public class HomeNewFragmentUploadListRequest {
    private String text;

    public HomeNewFragmentUploadListRequest(String text) {
        this.text = text;
    }
}
