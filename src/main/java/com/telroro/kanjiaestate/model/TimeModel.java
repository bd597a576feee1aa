/*
 * Sends one request type: openTime copies type and project_id into a new OpenTimeReq and hands
 * api.openTime(req) with the callback to the inherited deploy; onDestroy only delegates to
 * BaseModel.
 */
package com.telroro.kanjiaestate.model;

import com.telroro.kanjiaestate.bean.request.OpenTimeReq;
import com.telroro.kanjiaestate.bean.response.OpenTimeRes;
import com.telroro.kanjiaestate.model.api.ITimeModel;
import com.telroro.kanjiaestate.mvp.BaseModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;

/**
 * 计时
 */
public class TimeModel extends BaseModel implements ITimeModel {
    /**
     * 计时
     */
    @Override
    public void openTime(int type,String project_id,ICallback<ResponseBean<OpenTimeRes>> callBack) {
        OpenTimeReq req = new OpenTimeReq();
        req.type = type;
        req.project_id = project_id;

        deploy(api.openTime(req),callBack);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
