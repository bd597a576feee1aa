package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.response.SpecialCarSeeHouseRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * Callbacks of the special car see house request.
 */
public interface ISpecialCarSeeHouseView extends IBaseView {
    void specialCarSuccess(SpecialCarSeeHouseRes data);
}
