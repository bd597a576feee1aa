/*
 * Request bean carrying a jpush_regid string and a sensors_distinct_id string.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

public class JPushReq extends BaseReqBean {

    public String jpush_regid;

    public String sensors_distinct_id;

}
