/*
 * Presenter contract for loading estate search conditions and building suggestions for a keyword.
 */
package com.telroro.kanjiaestate.presenter.IPresenter;

import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;

public interface ISuggestBuildingPresenter extends IBasePresenter {

    void searchEastateCondition();

    void suggestBuilding(String keyword);
}
