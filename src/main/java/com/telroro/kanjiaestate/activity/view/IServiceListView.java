/*
 * Service list results arrive as ServiceListRes; failure passes only a message string.
 */
package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.response.ServiceListRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * Callbacks for the service record list.
 */
public interface IServiceListView extends IBaseView {
    void serviceListSuccess(ServiceListRes res);
    void serviceListFail(String msg);
}
