/*
 * Lets a presenter report the around request: aroundSuccess receives the parsed ArounRes, and
 * aroundFail receives a message.
 */
package com.telroro.kanjiaestate.fragment.view;

import com.telroro.kanjiaestate.bean.response.ArounRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * Callbacks of the around request.
 */
public interface IAroundView extends IBaseView {
    void aroundSuccess(ArounRes arounRes);
    void aroundFail(String errorMessage);
}
