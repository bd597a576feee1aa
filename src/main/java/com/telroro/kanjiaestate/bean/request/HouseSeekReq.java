/*
 * Holds only an integer ab_test value, which is zero until set.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

public class HouseSeekReq extends BaseReqBean {

    public int ab_test;

}
