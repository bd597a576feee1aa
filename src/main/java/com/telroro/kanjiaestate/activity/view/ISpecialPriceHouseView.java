package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.response.SpecialPriceHouseRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * Callbacks of the special price house request.
 */
public interface ISpecialPriceHouseView extends IBaseView {
    void specialPriceSuccess(SpecialPriceHouseRes result);
    void specialPriceFail(String msg);
}
