/*
 * Outcomes of the consultant detail and tab requests: detail has success, failure and a separate
 * argument-free no-data callback, while the tab request has only a success callback.
 */
package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.response.ConsultantDetailRes;
import com.telroro.kanjiaestate.bean.response.ConsultantDetailTabRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * Callbacks of the consultant detail requests.
 */
public interface IConsultantDetailView extends IBaseView {
    void consultantDetailNoData();
    void conaultantDetailSuccess(ConsultantDetailRes data);
    void conaultantDetailFail(String message);
    void conaultantDetailTabSuccess(ConsultantDetailTabRes data);
}
