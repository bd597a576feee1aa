/*
 * Result contract for the house synopsis screen: the parsed HouseSynopsisRes on success, a message
 * string on failure.
 */
package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.response.HouseSynopsisRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * Callbacks of the house synopsis request.
 */
public interface IHouseSynopsisView extends IBaseView {
    void houseSynopsisSuccess(HouseSynopsisRes data);
    void houseSynopsisFail(String message);
}
