/*
 * Holds user configuration values as mostly public fields read directly, with the channel types
 * reused from HomeRealEstateResponse. The complaint phone and advice url fields are private,
 * filled from their snake_case keys through Gson @SerializedName, and read through getters that
 * return an empty string when the value is missing or null.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;
import com.google.gson.annotations.SerializedName;

// 用户基本配置项返回
public class ConfigResponse extends BaseResBean {
    public int tanceng;
    public int day;
    public String statement_url;
    public String about_juli_url;
    public String feedback_phone;// 意见反馈，电话
    @SerializedName("complaint_phone")
    private String complaintPhone;// 投诉热线，电话
    public String header_list_url;
    public String city_coordinate;
    @SerializedName("advice_url")
    private String adviceUrl;// 问题说明

    public String getComplaintPhone() {
        return complaintPhone == null ? "" : complaintPhone;
    }

    public String getAdviceUrl() {
        return adviceUrl == null ? "" : adviceUrl;
    }

    public int house_num;
    public int is_show_activity;// 是否展示精品活动
    public int project_num;
    public HomeRealEstateResponse.Channel channel;
    public HomeRealEstateResponse.ShareChannel share_channel;
    public int is_jump_login;// 是否跳转登录页
    public JDCard jd_card;

    /**
     * Static, so JDCard can be created without an enclosing ConfigResponse; it holds a value and a
     * display text as strings.
     */
    public static class JDCard {
        public String value;
        public String text;
    }
}
