/*
 * Request for a house's comment tabs, adding one project_id string.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

/**
 * 楼盘点评tab
 */
public class HouseCommentTabReq extends BaseReqBean {

    public String project_id;

}
