/*
 * Request body for sending an SMS verification code. Gson serializes the phone number under the
 * "mobile" key.
 */
package com.telroro.kanjiaestate.home.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.google.gson.annotations.SerializedName;

/**
 * 发送短信验证码
 */
public class SendCodeRequest extends BaseRequest {
    @SerializedName("mobile")
    private String mobile;

    public SendCodeRequest(String mobile) {
        this.mobile = mobile;
    }
}
