/*
 * Two outcome pairs for the consult screen: the consult list arrives as ConsultListRes, and the
 * subscribe action answers with a CommonBean.
 */
package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.CommonBean;
import com.telroro.kanjiaestate.bean.response.ConsultListRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * Callbacks of the consult requests.
 */
public interface IConsultView extends IBaseView {
    void onRequestConsultSuccess(ConsultListRes consultListRes);
    void onRequestConsultFail(String msg);
    /**
     * Same signature as in IMessageLoopView and ISpyInfoView, so a class implementing several of
     * them has one shared method.
     */
    void onSubscribeSuccess(CommonBean commonBean);
    void onSubscribeFail(String msg);
}
