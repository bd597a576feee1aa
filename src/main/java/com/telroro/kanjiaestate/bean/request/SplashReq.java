/*
 * Request bean carrying a version string and screen width and height ints.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.net.BaseReqBean;

public class SplashReq extends BaseReqBean {

    public String version;

    public int screen_width;

    public int screen_height;

}
