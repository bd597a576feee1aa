/*
 * Holds username, sex and avatar, all as Strings, so sex is set as text.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

public class UpdateUserInformationReq extends BaseReqBean {

    public String username;
    public String sex;
    public String avatar;

}
