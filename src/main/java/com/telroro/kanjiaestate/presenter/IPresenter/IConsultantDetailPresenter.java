package com.telroro.kanjiaestate.presenter.IPresenter;

import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;

public interface IConsultantDetailPresenter extends IBasePresenter {

    /**
     * The detail and its tab are separate requests for the same consultant employeeId.
     */
    void consultantDetail(String employeeId);

    void consultantDetailTab(String employeeId);
}
