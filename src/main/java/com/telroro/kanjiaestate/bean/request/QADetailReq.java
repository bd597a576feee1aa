/*
 * Request bean carrying q_id and project_id strings, both public fields.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

public class QADetailReq extends BaseReqBean {

    public String q_id;

    public String project_id;

}
