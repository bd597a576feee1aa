package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.response.ServiceDetailRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * Callbacks of the service deatail request.
 */
public interface IServiceDeatailView extends IBaseView {
    void serviceDetailSuccess(ServiceDetailRes serviceDetailRes);
    void serviceDetailFail(String message);
}
