/*
 * Model contract for the open time request, taking a type code and project id and answering
 * through the callback with OpenTimeRes.
 */
package com.telroro.kanjiaestate.model.api;

import com.telroro.kanjiaestate.bean.response.OpenTimeRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;

/**
 * 计时
 */
public interface ITimeModel extends IBaseModel {
    void openTime(int type, String project_id, ICallback<ResponseBean<OpenTimeRes>> callBack);
}
