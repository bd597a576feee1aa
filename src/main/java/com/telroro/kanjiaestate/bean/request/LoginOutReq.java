/*
 * Holds only a user id, kept as a String.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

public class LoginOutReq extends BaseReqBean {
    public String user_id;

}
