/*
 * Gson model of one project entry: a name, an id and a content text.
 */
package com.telroro.kanjiaestate.consultant.model.entity;

import com.google.gson.annotations.SerializedName;

public class ProjectInfo {
    @SerializedName("project_name")
    public String project_name;
    @SerializedName("project_id")
    public String project_id;
    /**
     * PurchaseCase's checkAndInit rewrites this in place with tags and "&nbsp;" stripped, so
     * readers after that call see cleaned text.
     */
    @SerializedName("content")
    public String content;
}
