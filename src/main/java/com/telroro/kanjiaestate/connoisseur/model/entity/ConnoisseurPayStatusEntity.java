/*
 * Holds only the msg field from a payment status query; a missing value is read back as empty
 * text.
 */
package com.telroro.kanjiaestate.connoisseur.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 查询支付返回实体
 */

public class ConnoisseurPayStatusEntity {
    @SerializedName("msg")
    private String msg;

    public String getMsg() {
        return msg == null ? "" : msg;
    }
}
