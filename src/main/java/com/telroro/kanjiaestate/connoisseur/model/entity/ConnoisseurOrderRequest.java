/*
 * Sends one order number as a request extending BaseRequest; it is stored in the orderId field but
 * written under the key order_num.
 */
package com.telroro.kanjiaestate.connoisseur.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.google.gson.annotations.SerializedName;

/**
 * 已完成/已取消投顾订单请求实体
 */

public class ConnoisseurOrderRequest extends BaseRequest {

    @SerializedName("order_num")
    private String orderId;

    public ConnoisseurOrderRequest(String orderId) {
        this.orderId = orderId;
    }
}
