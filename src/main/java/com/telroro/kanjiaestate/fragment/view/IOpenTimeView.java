/*
 * Declares how an open-time request reports back to its view: the OpenTimeRes on success, or a
 * message string on failure.
 */
package com.telroro.kanjiaestate.fragment.view;

import com.telroro.kanjiaestate.bean.response.OpenTimeRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * Callbacks of the open time request.
 */
public interface IOpenTimeView extends IBaseView {
    void openTimeSuccess(OpenTimeRes openTimeRes);
    void openTimeFail(String msg);
}
