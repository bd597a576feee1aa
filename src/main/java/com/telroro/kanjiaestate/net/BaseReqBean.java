/*
 * Base request body whose city_id and channel_id are read through SPUtils at construction
 * (defaults "2" and "-1"), and whose toString yields Gson JSON.
 */
package com.telroro.kanjiaestate.net;

import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.google.gson.Gson;

public class BaseReqBean {

    public int city_id =
            Integer.valueOf((String) SPUtils.get(BaseApplication.getInstance(), SPUtils.CITY_ID, "2"));
    public String channel_id = (String) SPUtils.get(BaseApplication.getInstance(), SPUtils.CHNNEL_ID, "-1");

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
