/*
 * Holds the result of a cancel or finish order call as Gson parses it: a numeric status plus
 * employee id, order number and message. The string getters turn null into an empty string, and a
 * missing status reads as 0.
 */
package com.telroro.kanjiaestate.connoisseur.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 取消/完成订单实体类
 */

public class ConnoisseurFinishOrderEntity {
    @SerializedName("status")
    private int status;
    @SerializedName("employee_id")
    private String employeeId;
    @SerializedName("order_num")
    private String orderNum;
    @SerializedName("msg")
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getEmployeeId() {
        return employeeId == null ? "" : employeeId;
    }

    public String getOrderNum() {
        return orderNum == null ? "" : orderNum;
    }

    public String getMsg() {
        return msg == null ? "" : msg;
    }
}
