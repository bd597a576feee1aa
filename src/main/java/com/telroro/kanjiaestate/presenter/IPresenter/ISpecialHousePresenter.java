/*
 * Presenter contract requesting one sorted page of special houses for a project.
 */
package com.telroro.kanjiaestate.presenter.IPresenter;

import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;

public interface ISpecialHousePresenter extends IBasePresenter{

    void specialHouseReq(String projectId, int page,String sort);

}
