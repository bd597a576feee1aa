package com.telroro.kanjiaestate.presenter.IPresenter;

import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;

/**
 * Presenter contract for special price lists, requested page by page.
 */
public interface ISpecialPriceHousePresenter extends IBasePresenter{

    void specialPriceQeq(int page);

}
