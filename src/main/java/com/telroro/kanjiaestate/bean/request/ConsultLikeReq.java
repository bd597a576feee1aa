/*
 * Like request for consultant reviews and answers: a target id string plus an int status.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

/**
 * 顾问点评、问答点赞
 */
public class ConsultLikeReq extends BaseReqBean {

    public String id;

    public int status;

}
