/*
 * Builds the login request body: a login type plus mobile, password, captcha and a map sent under
 * wechat_info. The code here does not decide which fields a given type needs. String getters
 * return an empty string for null, while the map getter returns the stored map as is, which may be
 * null.
 */
package com.telroro.kanjiaestate.home.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class LoginRequest extends BaseRequest {
    @SerializedName("type")
    private int type;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("password")
    private String password;
    @SerializedName("captcha")
    private String captcha;
    /**
     * Serialized as a nested JSON object; because the values are typed Object, Gson writes each
     * one by its runtime type.
     */
    @SerializedName("wechat_info")
    private HashMap<String,Object> wechatInfo;

    public LoginRequest(int type, String mobile, String password, String captcha, HashMap<String, Object> wechatInfo) {
        this.type = type;
        this.mobile = mobile;
        this.password = password;
        this.captcha = captcha;
        this.wechatInfo = wechatInfo;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPassword() {
        return password == null ? "" : password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getCaptcha() {
        return captcha == null ? "" : captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    /**
     * Returns the stored map instance itself, so changes the caller makes to it show up in the
     * request.
     */
    public HashMap<String, Object> getWechatInfo() {
        return wechatInfo;
    }

    public void setWechatInfo(HashMap<String, Object> wechatInfo) {
        this.wechatInfo = wechatInfo;
    }

}
