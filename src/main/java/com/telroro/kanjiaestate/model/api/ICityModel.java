/*
 * Model contract for the city check request; the result arrives later through the ICallback as a
 * ResponseBean wrapping CityRes.
 */
package com.telroro.kanjiaestate.model.api;

import com.telroro.kanjiaestate.bean.response.CityRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;

/**
 * 城市
 */
public interface ICityModel extends IBaseModel {
    void cityCheck(ICallback<ResponseBean<CityRes>> callback);
}
