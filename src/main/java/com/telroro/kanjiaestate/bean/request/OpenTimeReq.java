/*
 * Pairs a project id with an int type whose default of zero selects the first listed code.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

public class OpenTimeReq extends BaseReqBean {

    public String project_id;

    /**
     * 0:阳光志愿 1:近期开盘
     */
    public int type;

}
