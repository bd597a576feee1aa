/*
 * Request holder carrying lat and lng as strings on top of BaseReqBean.
 */
package com.telroro.kanjiaestate.bean;

import com.telroro.kanjiaestate.net.BaseReqBean;

public class LocationBean extends BaseReqBean {
    public String lat;
    public String lng;
}
