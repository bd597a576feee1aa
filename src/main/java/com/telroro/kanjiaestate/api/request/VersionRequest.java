/*
 * Request body adding a category name to the inherited city and channel.
 */
package com.telroro.kanjiaestate.api.request;

/**
 * 按分类取配置
 */
public class VersionRequest extends BaseRequest {
    public String cat_name;

    public VersionRequest(String catName) {
        this.cat_name = catName;
    }
}
