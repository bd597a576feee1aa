/*
 * Presenter contract adding a single method that takes no arguments and returns nothing.
 */
package com.telroro.kanjiaestate.presenter.IPresenter;

import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;

public interface IMakeDataCityPresenter extends IBasePresenter {

    void makeDataCity();
}
