/*
 * Create-order response; getOrderId returns the order_num value, or an empty string when it is
 * missing.
 */
package com.telroro.kanjiaestate.connoisseur.model.entity;

import com.google.gson.annotations.SerializedName;

public class ConnoisseurCreateOrderEntity {
    @SerializedName("order_num")
    private String orderId;

    public String getOrderId() {
        return orderId == null ? "" : orderId;
    }
}
