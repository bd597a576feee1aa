/*
 * Declares the view side of search: search results or a failure message from a search, plus the
 * result of a separate estate conditions query.
 */
package com.telroro.kanjiaestate.fragment.view;

import com.telroro.kanjiaestate.bean.response.SearchRes;
import com.telroro.kanjiaestate.bean.response.SerachConditionsRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * Callbacks of the search requests.
 */
public interface ISearchView extends IBaseView {
    void searchSuccess(SearchRes searchRes);
    void searchFail(String msg);
    void queryEastateConditionsSuccess(SerachConditionsRes serachConditionsRes);
}
