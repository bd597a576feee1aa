package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.response.ServiceListRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * Callbacks of the service list request.
 */
public interface IServiceListView extends IBaseView {
    void serviceListSuccess(ServiceListRes serviceListRes);
    void serviceListFail(String msg);
}
