package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

public class HouseCommentTabReq extends BaseReqBean {

    public String project_id;

}
