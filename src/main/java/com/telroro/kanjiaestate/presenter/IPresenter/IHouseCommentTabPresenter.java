package com.telroro.kanjiaestate.presenter.IPresenter;

import com.telroro.kanjiaestate.bean.response.HouseCommentTabResponse;
import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;

/**
 * 楼盘点评列表
 */

public interface IHouseCommentTabPresenter extends IBasePresenter {

    /**
     * The comment tab is keyed by eastateId; save takes the fetched response.
     */
    void houseCommentTab(String eastateId);
    void save(HouseCommentTabResponse houseCommentTabResponse);
}
