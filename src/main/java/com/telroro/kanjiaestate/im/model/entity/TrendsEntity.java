/*
 * Serializable Gson holder for trend counts, all kept as strings as the server sends them, plus an
 * is_up flag string.
 */
package com.telroro.kanjiaestate.im.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TrendsEntity implements Serializable {

    @SerializedName("is_up")
    public String isUp;
    @SerializedName("browse_num")
    public String browseNum;                  //动态详情 房源浏览量
    @SerializedName("favorite_project_num")
    public String favoriteProjectNum;
    @SerializedName("chatted_project_num")
    public String chattedProjectNum;
}
