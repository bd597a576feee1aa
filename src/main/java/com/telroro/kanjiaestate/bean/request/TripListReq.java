/*
 * Holds only a page number, which is zero until set.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

public class TripListReq extends BaseReqBean {

    public int page;

}
