/*
 * Holds one project id, in a field named project rather than project_id.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

public class LaterHourChatInfoReq extends BaseReqBean {

    /**
     * 项目id
     */
    public String project;

}
