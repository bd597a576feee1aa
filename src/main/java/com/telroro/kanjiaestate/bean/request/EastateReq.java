/*
 * Request for house details and album, adding a single project_id string.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

/**
 * 楼盘详情、楼盘相册
 */
public class EastateReq extends BaseReqBean {

    public String project_id;

}
