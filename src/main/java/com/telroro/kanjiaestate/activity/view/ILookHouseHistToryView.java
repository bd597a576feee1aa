package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.response.LookHouseHistoryResponse;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * Callbacks of the look house hist tory request.
 */
public interface ILookHouseHistToryView extends IBaseView {
    void querySuccess(LookHouseHistoryResponse lookHouseHistoryResponse);
    void queryFail(String msg);
}
