/*
 * Response holder that adds a public code and msg to BaseResBean.
 */
package com.telroro.kanjiaestate.bean;

import com.telroro.kanjiaestate.net.BaseResBean;

public class CommonBean extends BaseResBean {

    public int code;
    public String msg;


}
