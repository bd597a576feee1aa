/*
 * Holds the payment data returned after an order is placed. pay_str is read as a plain string,
 * while pay_obj is kept as raw JSON that getPayWXPayInfo turns back into text with toString.
 */
package com.telroro.kanjiaestate.connoisseur.model.entity;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

/**
 * 下单成功实体
 */

public class ConnoisseurPayOrderEntity {
    @SerializedName("pay_str")
    private String payAlipayInfo;
    @SerializedName("pay_obj")
    private JsonElement payWXPayInfo;

    public String getPayAlipayInfo() {
        return payAlipayInfo == null ? "" : payAlipayInfo;
    }

    public String getPayWXPayInfo() {
        return payWXPayInfo == null ? "" : payWXPayInfo.toString();
    }
}
