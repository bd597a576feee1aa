package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

public class ConsultLikeReq extends BaseReqBean {

    public String id;
    public int status;

}
