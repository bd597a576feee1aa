/*
 * Holds only a see_id, kept as a String.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

public class TripCommentReq extends BaseReqBean {

    public String see_id;

}
