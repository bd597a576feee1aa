/*
 * Presenter contract adding a single paged request that takes the current page number.
 */
package com.telroro.kanjiaestate.presenter.IPresenter;

import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;

/**
 * 返现成就 成交故事
 */

public interface IDealStoryListPresenter extends IBasePresenter {

    void dealStoryListUpLoad(int currentPage);
}
