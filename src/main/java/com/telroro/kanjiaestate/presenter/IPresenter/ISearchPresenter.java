package com.telroro.kanjiaestate.presenter.IPresenter;

import com.telroro.kanjiaestate.bean.response.SearchRes;
import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;

public interface ISearchPresenter extends IBasePresenter {

    /**
     * Search is paged per districtId; save takes a SearchRes.
     */
    void search(String districtId,int page);
    void searchEastateCondition();
    void save(SearchRes searchRes);
}
