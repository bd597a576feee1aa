/*
 * Request bean carrying a target id string and an int status.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

public class MessageLikeReq extends BaseReqBean {

    public String id;

    public int status;

}
