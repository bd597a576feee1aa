/*
 * Pairs a page number, which is zero until set, with a project id.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

public class ChinchDealEvaluationReq extends BaseReqBean {

    public int page;

    public String project_id;

}
