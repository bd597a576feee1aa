/*
 * Declares how the subscribed-projects request reports back: a SubHouseRes on success, or a
 * message on failure.
 */
package com.telroro.kanjiaestate.fragment.view;

import com.telroro.kanjiaestate.bean.response.SubHouseRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * Callbacks for my subscribed projects.
 */
public interface ISubHouseView extends IBaseView {
    void subHouseSuccess(SubHouseRes res);
    void subHouseFail(String msg);
}
