/*
 * Special house results arrive as SpecialHouseRes on success, or a message string on failure.
 */
package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.response.SpecialHouseRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * Callbacks of the special house request.
 */
public interface ISpecialHouseView extends IBaseView {
    void onRequestSpecialHouseSuccess(SpecialHouseRes result);
    void onRequestSpecialHouseFail(String msg);
}
