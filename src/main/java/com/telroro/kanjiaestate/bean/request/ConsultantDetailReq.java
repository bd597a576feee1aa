/*
 * Request bean extending BaseReqBean that adds one employee_id string.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

public class ConsultantDetailReq extends BaseReqBean {

    public String employee_id;

}
