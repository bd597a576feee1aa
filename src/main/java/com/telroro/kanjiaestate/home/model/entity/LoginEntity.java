/*
 * Maps the login response: a result code, an access token, user profile fields and several 0/1
 * flags. The String getters return an empty string in place of null, so callers need no null
 * checks. The int getters return the raw value, which is 0 when a key is absent, except for sex.
 */
package com.telroro.kanjiaestate.home.model.entity;

import com.google.gson.annotations.SerializedName;

public class LoginEntity {
    @SerializedName("code")
    private int code;
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("user_id")
    private String userId;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("avatar")
    private String avatar;
    /**
     * Starts at -1, so a response without sex can be told apart from a sent value; Gson keeps this
     * initializer because the class has a no-argument constructor.
     */
    @SerializedName("sex")
    private int sex = -1;
    @SerializedName("unionid")
    private String unionid;
    //免打扰
    @SerializedName("no_disturb")
    private int noDisturb;
    //1可以预约看房 0不能预约看房进行判断
    @SerializedName("can_order")
    private int canOrder;
    //是否弹频幕 (0无1有)
    @SerializedName("tanceng")
    private int tanceng;
    //当前用户是否是优惠券弹窗（0无1有）
    @SerializedName("coupon")
    private int isCoupon;
    //判断用户是否拥有闪验权限（1有0无）
    @SerializedName("is_flash_login")
    private int isFlashLogin;

    public int getCode() {
        return code;
    }

    public String getAccessToken() {
        return accessToken == null ? "" : accessToken;
    }

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    public int getSex() {
        return sex;
    }

    public String getUnionid() {
        return unionid == null ? "" : unionid;
    }

    public int getNoDisturb() {
        return noDisturb;
    }

    public int getCanOrder() {
        return canOrder;
    }

    public int getTanceng() {
        return tanceng;
    }

    public int getIsCoupon() {
        return isCoupon;
    }

    public int getIsFlashLogin() {
        return isFlashLogin;
    }
}
