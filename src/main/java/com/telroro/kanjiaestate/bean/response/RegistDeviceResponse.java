/*
 * Carries three strings from the response: an access token, a unique id and an install id.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

public class RegistDeviceResponse extends BaseResBean {

    public String access_token;
    public String unique_id;
    public String install_id;

}
