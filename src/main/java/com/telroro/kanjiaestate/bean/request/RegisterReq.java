/*
 * Request bean carrying mobile, captcha and password strings, all public fields.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

public class RegisterReq extends BaseReqBean {

    public String mobile;

    public String captcha;

    public String password;

}
