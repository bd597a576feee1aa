/*
 * Request bean carrying a message_time string and an int page.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

public class HomeReq extends BaseReqBean {

    public String message_time;

    public int page;

}
