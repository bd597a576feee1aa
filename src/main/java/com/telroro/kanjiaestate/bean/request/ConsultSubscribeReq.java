/*
 * Holds an object id with integer sub_type and status codes, both zero until set.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

public class ConsultSubscribeReq extends BaseReqBean {

    public String obj_id;

    public int sub_type;

    public int status;

}
