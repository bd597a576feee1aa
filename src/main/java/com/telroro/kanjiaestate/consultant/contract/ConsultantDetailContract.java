/*
 * Defines the MVP contract for a consultant detail screen. Model returns the detail, the info and
 * three paged lists (story, user comment, Q&A) for a consultant id, each as an RxJava Observable
 * of BaseResponse. View has one success callback per result; each of the three lists also has a
 * no-argument failure callback, while detail and info have none.
 */
package com.telroro.kanjiaestate.consultant.contract;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.consultant.model.entity.ConsulantOrderCommentList;
import com.telroro.kanjiaestate.consultant.model.entity.ConsulantQAList;
import com.telroro.kanjiaestate.consultant.model.entity.ConsulantUserCommentList;
import com.telroro.kanjiaestate.consultant.model.entity.ConsultantDetailEntity;
import com.telroro.kanjiaestate.consultant.model.entity.ConsultantInfoEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 顾问详情模块
 */
public interface ConsultantDetailContract {

    interface View extends IView {

        void refreshUI(ConsultantDetailEntity data);

        void refreshInfoUI(ConsultantInfoEntity data);

        void getStroySuccess(ConsulantOrderCommentList data);

        void getStroyFail();

        void getUserCommentSuccess(ConsulantUserCommentList data);

        void getUserCommentFail();

        void getQASuccess(ConsulantQAList data);

        void getQAFail();

    }

    interface Model extends IModel {

        Observable<BaseResponse<ConsultantDetailEntity>> getConsultantDetail(String consultantId);

        Observable<BaseResponse<ConsultantInfoEntity>> getConsultantInfo(String consultantId);

        /**
         * The three list calls take the consultant id plus a page number, and each result type
         * matches one View callback: getStroySuccess, getUserCommentSuccess and getQASuccess.
         */
        Observable<BaseResponse<ConsulantOrderCommentList>> getStroyList(String consultantId, int currentPage);

        Observable<BaseResponse<ConsulantUserCommentList>> getUserCommentList(String consultantId, int currentPage);

        Observable<BaseResponse<ConsulantQAList>> getQAList(String consultantId, int currentPage);

    }
}
