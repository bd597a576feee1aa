/*
 * Asks to cancel or finish an unfinished order, sending the order number as order_num and the
 * given reason under the key cancel, both stored exactly as passed in.
 */
package com.telroro.kanjiaestate.connoisseur.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.google.gson.annotations.SerializedName;

/**
 * 取消或完成未完成订单请求实体类
 */

public class ConnoisseurUndoOrderRequest extends BaseRequest {

    @SerializedName("order_num")
    private String orderId;
    @SerializedName("cancel")
    private String reason;

    public ConnoisseurUndoOrderRequest(String orderId, String reason) {
        this.orderId = orderId;
        this.reason = reason;
    }
}
