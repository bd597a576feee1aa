/*
 * Three result pairs for the spy detail page: detail as SpyInfoRes, subscribe as CommonBean, like
 * as UserLikeSpyResponse, each with a failure message.
 */
package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.CommonBean;
import com.telroro.kanjiaestate.bean.response.SpyInfoRes;
import com.telroro.kanjiaestate.bean.response.UserLikeSpyResponse;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * Callbacks of the spy info requests.
 */
public interface ISpyInfoView extends IBaseView {
    void onQuerySpyDetailSuccess(SpyInfoRes spyInfoRes);
    void onQuerySpyDetailFail(String msg);
    /**
     * Same signature as in IConsultView and IMessageLoopView.
     */
    void onSubscribeSuccess(CommonBean commonBean);
    void onSubscribeFail(String msg);
    void onLikeSuccess(UserLikeSpyResponse userLikeSpyResponse);
    void onLikeFail(String msg);
}
