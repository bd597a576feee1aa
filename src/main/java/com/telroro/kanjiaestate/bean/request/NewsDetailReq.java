/*
 * Pairs an integer type, which is zero until set, with a String id.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

public class NewsDetailReq extends BaseReqBean {

    public int type;

    public String id;
}
