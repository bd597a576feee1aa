/*
 * Reports the house comment tab request to the view as a HouseCommentTabResponse on success, or as
 * a message string on failure.
 */
package com.telroro.kanjiaestate.fragment.view;

import com.telroro.kanjiaestate.bean.response.HouseCommentTabResponse;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * Callbacks of the house comment tab request.
 */
public interface IHouseCommentTabView extends IBaseView {
    void houseCommentTabSuccess(HouseCommentTabResponse response);
    void houseCommentTabFail(String msg);
}
