/*
 * Results arrive as MakeDataRes; makeDataFail(String) matches IAreaDataView's, so a class
 * implementing both has one shared failure method.
 */
package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.response.MakeDataRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * Callbacks of the make data request.
 */
public interface IMakeDataView extends IBaseView {
    void makeDataSuccess(MakeDataRes makeDataRes);
    void makeDataFail(String msg);
}
