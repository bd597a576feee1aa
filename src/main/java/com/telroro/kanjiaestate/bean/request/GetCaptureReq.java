/*
 * Holds only a mobile number on the shared request base.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

public class GetCaptureReq extends BaseReqBean {

    public String mobile;

}
