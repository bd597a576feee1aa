/*
 * Holds only an order id, kept as a String.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

public class ServiceDetailReq extends BaseReqBean {

    public String order_id;

}
