package com.telroro.kanjiaestate.fragment.view;

import com.telroro.kanjiaestate.bean.response.SubHouseRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * Callbacks of the sub house request.
 */
public interface ISubHouseView extends IBaseView {
    void subHouseSuccess(SubHouseRes subHouseRes);
    void subHouseFail(String msg);
}
