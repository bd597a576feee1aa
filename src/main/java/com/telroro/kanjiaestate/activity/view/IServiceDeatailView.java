/*
 * Service record detail arrives as ServiceDetailRes on success; failure passes only a message
 * string.
 */
package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.response.ServiceDetailRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * Callbacks for one service record's detail.
 */
public interface IServiceDeatailView extends IBaseView {
    void serviceDetailSuccess(ServiceDetailRes res);
    void serviceDetailFail(String msg);
}
