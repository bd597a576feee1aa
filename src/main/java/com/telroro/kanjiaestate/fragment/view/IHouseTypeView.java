/*
 * Reports the house type request as a HouseTypeResponse on success, or as a message string on
 * failure.
 */
package com.telroro.kanjiaestate.fragment.view;

import com.telroro.kanjiaestate.bean.response.HouseTypeResponse;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * Callbacks of the house type request.
 */
public interface IHouseTypeView extends IBaseView {
    void houseTypeSuccess(HouseTypeResponse info);
    void houseTypeFail(String msg);
}
