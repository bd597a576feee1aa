/*
 * Base body for the newer requests; each instance reads city and channel from stored preferences
 * when constructed.
 */
package com.telroro.kanjiaestate.api.request;

import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.utils.SPUtils;

/**
 * 新接口请求基类：与 net.BaseReqBean 一样，每个请求都带上城市与渠道
 */
public class BaseRequest {

    /**
     * Parsed from the stored string, default "2"; a non-integer stored value makes Integer.valueOf
     * throw NumberFormatException.
     */
    public int city_id =
            Integer.valueOf((String) SPUtils.get(BaseApplication.getInstance(), SPUtils.CITY_ID, "2"));
    public String channel_id = (String) SPUtils.get(BaseApplication.getInstance(), SPUtils.CHNNEL_ID, "-1");
}
