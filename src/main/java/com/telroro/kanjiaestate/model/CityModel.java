/*
 * Fetches city data by passing a city call, built with an empty BaseReqBean, and the caller's
 * callback to the inherited deploy; onDestroy only defers to the base class.
 */
package com.telroro.kanjiaestate.model;

import com.telroro.kanjiaestate.bean.response.CityRes;
import com.telroro.kanjiaestate.model.api.ICityModel;
import com.telroro.kanjiaestate.mvp.BaseModel;
import com.telroro.kanjiaestate.net.BaseReqBean;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;

public class CityModel extends BaseModel implements ICityModel {

    @Override
    public void cityCheck(ICallback<ResponseBean<CityRes>> callback) {
        deploy(api.city(new BaseReqBean()), callback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
