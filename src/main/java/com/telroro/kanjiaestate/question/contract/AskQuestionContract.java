/*
 * Declares the paired Model and View roles for the ask-question screen: the Model returns network
 * observables wrapped in BaseResponse, and the View gets the unwrapped entity on success or a
 * message string when a commit fails.
 */
package com.telroro.kanjiaestate.question.contract;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.question.model.entity.AskCommitEntity;
import com.telroro.kanjiaestate.question.model.entity.AskQuestionEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface AskQuestionContract {
    interface Model extends IModel {
        Observable<BaseResponse<AskQuestionEntity>> getAskQuestion(String employeeId,String projectId);

        Observable<BaseResponse<AskCommitEntity>> getAskCommit(String employeeId, String questionContent, String projectId);
    }

    interface View extends IView {
        void askQuestionSuccess(AskQuestionEntity askQuestionEntity);
        void askCommitSuccess(AskCommitEntity askCommitEntity);
        /**
         * Only the commit path has a failure callback; loading the question data has no matching
         * fail method.
         */
        void askCommitFail(String msg);
    }
}
