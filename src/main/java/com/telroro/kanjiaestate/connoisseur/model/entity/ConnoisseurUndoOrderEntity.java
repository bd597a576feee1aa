/*
 * Holds the order number of an unfinished order, parsed from order_num; null is read back as empty
 * text.
 */
package com.telroro.kanjiaestate.connoisseur.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 未完成订单返回实体类
 */

public class ConnoisseurUndoOrderEntity {
    @SerializedName("order_num")
    private String orderId;

    public String getOrderId() {
        return orderId == null ? "" : orderId;
    }
}
