/*
 * Builds the request for paying an order. The order number goes out as order_num and the chosen
 * payment type as pay_type, both stored exactly as passed in.
 */
package com.telroro.kanjiaestate.connoisseur.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.google.gson.annotations.SerializedName;

/**
 * 下单请求实体
 */

public class ConnoisseurPayRequest extends BaseRequest {

    @SerializedName("order_num")
    private String orderId;
    @SerializedName("pay_type")
    private String payType;

    public ConnoisseurPayRequest(String orderId,String payType) {
        this.orderId = orderId;
        this.payType = payType;
    }
}
