package com.telroro.kanjiaestate.presenter.IPresenter;

import com.telroro.kanjiaestate.bean.response.SearchRes;
import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;

public interface ISearchPresenter extends IBasePresenter {

    /**
     * Search is paged by keyword; save takes a SearchRes.
     */
    void search(String keyWord,int currentPage);
    void searchEastateCondition();
    void save(SearchRes searchRes);
}
