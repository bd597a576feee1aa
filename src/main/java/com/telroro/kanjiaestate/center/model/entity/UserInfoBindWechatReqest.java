/*
 * Wraps a caller-built map so Gson writes it as one nested wechat_info object; the map is kept,
 * not copied.
 */
package com.telroro.kanjiaestate.center.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * 信息授权之后的wechatInfo
 */
public class UserInfoBindWechatReqest {

    @SerializedName("wechat_info")
    private Map<String, Object> map;

    public UserInfoBindWechatReqest(Map<String, Object> map) {
        this.map = map;
    }
}
