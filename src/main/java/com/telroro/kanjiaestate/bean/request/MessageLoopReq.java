/*
 * Request bean carrying message_time and tag strings plus int type and page.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

public class MessageLoopReq extends BaseReqBean {

    public String message_time;

    public int type;

    public String tag;

    public int page;

}
