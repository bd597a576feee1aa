/*
 * Three result pairs: the message loop list as MessageLoopRes, a like action answered with
 * UserLikeSpyResponse, and subscribe answered with CommonBean.
 */
package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.CommonBean;
import com.telroro.kanjiaestate.bean.response.MessageLoopRes;
import com.telroro.kanjiaestate.bean.response.UserLikeSpyResponse;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * Callbacks of the message loop requests.
 */
public interface IMessageLoopView extends IBaseView {
    void messageLoopSuccess(MessageLoopRes messageLoopRes);
    void messageLoopFail(String msg);
    void messageLikeSuccess(UserLikeSpyResponse userLikeSpyResponse);
    void messageFail(String msg);
    /**
     * Same signature as in IConsultView and ISpyInfoView, so a class implementing several of them
     * has one shared method.
     */
    void onSubscribeSuccess(CommonBean commonBean);
    void onSubscribeFail(String msg);
}
