/*
 * Request bean extending BaseReqBean that adds employee_id and project_id strings.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

public class AskQuestionReq extends BaseReqBean {

    public String employee_id;

    public String project_id;

}
