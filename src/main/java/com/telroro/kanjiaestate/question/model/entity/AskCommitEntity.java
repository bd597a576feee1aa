/*
 * Holds the commit reply that Gson reads from the order_id and msg keys; the getters turn absent
 * values into empty strings so callers need no null checks.
 */
package com.telroro.kanjiaestate.question.model.entity;

import com.google.gson.annotations.SerializedName;

public class AskCommitEntity {


    @SerializedName("order_id")
    private String orderId;

    @SerializedName("msg")
    private String msg;

    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public String getOrderId() {
        return orderId == null ? "" : orderId;
    }
}
