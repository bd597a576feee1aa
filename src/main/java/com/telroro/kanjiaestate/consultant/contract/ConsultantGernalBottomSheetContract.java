/*
 * Defines the MVP contract for the consultant bottom sheet: Model fetches the story, user comment
 * and Q&A lists page by page for a consultant id as BaseResponse Observables, and View takes each
 * list through a success callback or a no-argument failure callback. These calls and callbacks
 * mirror the list part of ConsultantDetailContract.
 */
package com.telroro.kanjiaestate.consultant.contract;

import android.content.Context;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.consultant.model.entity.ConsulantOrderCommentList;
import com.telroro.kanjiaestate.consultant.model.entity.ConsulantQAList;
import com.telroro.kanjiaestate.consultant.model.entity.ConsulantUserCommentList;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 顾问半圆模块
 */
public interface ConsultantGernalBottomSheetContract {

    interface View extends IView {

        /**
         * getContext lets code that holds only this View reach an Android Context.
         */
        Context getContext();


        void getStroySuccess(ConsulantOrderCommentList data);

        void getStroyFail();

        void getUserCommentSuccess(ConsulantUserCommentList data);

        void getUserCommentFail();

        void getQASuccess(ConsulantQAList data);

        void getQAFail();

    }

    interface Model extends IModel {

        Observable<BaseResponse<ConsulantOrderCommentList>> getStroyList(String consultantId, int currentPage);

        Observable<BaseResponse<ConsulantUserCommentList>> getUserCommentList(String consultantId, int currentPage);

        Observable<BaseResponse<ConsulantQAList>> getQAList(String consultantId, int currentPage);

    }
}
