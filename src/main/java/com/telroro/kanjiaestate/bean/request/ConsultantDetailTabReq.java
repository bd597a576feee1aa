/*
 * Request bean carrying an employee_id string and an int page.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

public class ConsultantDetailTabReq extends BaseReqBean {

    public String employee_id;

    public int page;

}
