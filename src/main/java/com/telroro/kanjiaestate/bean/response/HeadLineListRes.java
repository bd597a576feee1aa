/*
 * Gson-mapped page of headline items: hasMore comes from has_more as an int, and headLineList
 * holds HeadLineInfo entries whose snake_case keys map to camel-case fields.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HeadLineListRes extends BaseResBean {
    @SerializedName("has_more")
    public int hasMore;
    @SerializedName("list")
    public List<HeadLineInfo> headLineList;

    public class HeadLineInfo {
        @SerializedName("id")
        public String id;
        @SerializedName("type")
        public int type;
        @SerializedName("tag")
        public String tag;
        @SerializedName("title")
        public String title;
        @SerializedName("district_name")
        public String districtName;
        @SerializedName("date")
        public String date;
        /**
         * The main_text key fills content, so the field name does not match its JSON key.
         */
        @SerializedName("main_text")
        public String content;
        @SerializedName("image_list")
        public List<String> imageList;
        @SerializedName("project_id")
        public String projectId;
        @SerializedName("project_name")
        public String projectName;
    }
}
