/*
 * Response carrying one is_reg int flag from a registration check.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

public class IfRegistRes extends BaseResBean {

    //0:未注册
    public int is_reg;

}
