/*
 * Holds one type value, kept as a String, on the shared request base.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

public class BrowseReq extends BaseReqBean {

    public String type;
}
