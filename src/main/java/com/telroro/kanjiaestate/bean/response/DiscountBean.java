/*
 * Gson fills order_msg from the im_message key and the private orderId from order_id; getOrderId
 * returns an empty string when the id is absent.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;
import com.google.gson.annotations.SerializedName;

// 楼盘详情底部按钮文案接口
public class DiscountBean extends BaseResBean {

    public int can_order; // 是否可下单

    @SerializedName("im_message")
    public String order_msg;

    @SerializedName("order_id")
    private String orderId; //订单号

    public String getOrderId() {
        return orderId == null ? "" : orderId;
    }
}
