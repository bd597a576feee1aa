/*
 * Pairs a question-list view with model calls that fetch questions and like an answer, each
 * returning an Observable of BaseResponse. A successful fetch goes to questionSuccess and a failed
 * one to questionaFail with a message. A like result goes to questionLikeSuccess, which has no
 * failure counterpart.
 */
package com.telroro.kanjiaestate.home.contract;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.bean.response.QuestionRes;
import com.telroro.kanjiaestate.home.model.entity.QuestionLikeEnity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * @ClassName QAListContract
 */
public interface QAListContract {

    interface View extends IView{

        Context getContextInstance();
        FragmentActivity getActivityContext();
        void questionSuccess(QuestionRes response);
        void questionaFail(String errMsg);
        void questionLikeSuccess(QuestionLikeEnity questionLikeEnity);
    }
    interface Model extends IModel{
        /**
         * The keyword, project id and type are Strings, while the page is an int.
         */
        Observable<BaseResponse<QuestionRes>> question(String keyword, String projectId, String type, int page);
        /**
         * Takes an answer id and an int flag, and its QuestionLikeEnity payload is handed whole to
         * questionLikeSuccess.
         */
        Observable<BaseResponse<QuestionLikeEnity>> questionLike(String answerId, int flag);
    }
}
