/*
 * Holds a single project id on top of the shared request base.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

public class AroundReq extends BaseReqBean {

    public String project_id;

}
