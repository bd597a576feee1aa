/*
 * Request bean carrying keyword, project_id and type strings plus an int page.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

public class QuestionReq extends BaseReqBean {

    public String keyword;

    public String project_id;

    public String type;

    public int page;

}
