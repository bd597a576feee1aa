/*
 * Carries the login reply: token, user id, profile fields and several int flags. Gson maps
 * is_flash_login, can_order and coupon onto differently named fields, and the last two are private
 * behind getters and setters. sex starts at -1; since Gson builds the object through its
 * no-argument constructor, -1 stays when the key is absent, apart from the 1 and 2 the server
 * sends.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;
import com.google.gson.annotations.SerializedName;

public class LoginRes extends BaseResBean{
    // token
    public String access_token;
    // 用户id
    public String user_id;
    // 头像
    public String avatar;
    // 昵称
    public String nickname;
    // 1是被安抚用户, 0是普通用户
    @SerializedName("is_flash_login")
    public int isFlashLogin;
    // 手机号
    public String mobile;
    // 性别1男 2 女
    public int sex = -1;
    public String unionid;

    public int no_disturb;

    /**
     * The key can_order lands in isDiscount and coupon in isCoupon, so searching the code for the
     * JSON key will not find these fields.
     */
    @SerializedName("can_order")
    private int isDiscount;
    @SerializedName("coupon")
    private int isCoupon;
    public int tanceng;

    public int getIsDiscount() {
        return isDiscount;
    }

    public int getIsCoupon() {
        return isCoupon;
    }

    public void setIsDiscount(int isDiscount) {
        this.isDiscount = isDiscount;
    }

    public void setIsCoupon(int isCoupon) {
        this.isCoupon = isCoupon;
    }

    public int code;
}
