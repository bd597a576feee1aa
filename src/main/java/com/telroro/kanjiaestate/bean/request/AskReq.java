/*
 * Groups a mobile number, employee id, project id and question text into one request.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

public class AskReq extends BaseReqBean {

    public String mobile;

    public String employee_id;

    public String project_id;

    public String question;

}
