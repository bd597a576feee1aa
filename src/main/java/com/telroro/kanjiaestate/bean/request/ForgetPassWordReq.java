/*
 * Holds the mobile number, captcha and new password as plain String fields.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

public class ForgetPassWordReq extends BaseReqBean {
    public String mobile;
    public String captcha;
    public String password;

}
