package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

public class EastateReq extends BaseReqBean {

    public String project_id;

}
