/*
 * Holds mobile and content text plus type, source and obj_id ints that stay zero until set.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

public class IdeaFeedBackReq extends BaseReqBean {

    public String mobile;
    public String content;
    public int type;
    public int source;
    public int obj_id;
}
