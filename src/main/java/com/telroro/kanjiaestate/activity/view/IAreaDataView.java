/*
 * Result contract for the area deal data screen: success delivers the parsed AreaDealDataResponse,
 * failure only a message string.
 */
package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.response.AreaDealDataResponse;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * Callbacks of the area data request.
 */
public interface IAreaDataView extends IBaseView {
    void makeDataSuccess(AreaDealDataResponse areaDealDataResponse);
    void makeDataFail(String msg);
}
