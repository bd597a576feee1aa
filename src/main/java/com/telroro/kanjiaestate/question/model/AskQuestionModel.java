/*
 * Fetches ask-question data over Retrofit: each call builds a request object from its string
 * arguments, obtains QuestionService from the repository manager and returns the service's
 * observable of BaseResponse. The injected Gson and Application fields are set after construction
 * and cleared in onDestroy, so they hold values only between injection and destruction.
 */
package com.telroro.kanjiaestate.question.model;

import android.app.Application;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.QuestionService;
import com.telroro.kanjiaestate.question.contract.AskQuestionContract;
import com.telroro.kanjiaestate.question.model.entity.AskCommitEntity;
import com.telroro.kanjiaestate.question.model.entity.AskCommitRequest;
import com.telroro.kanjiaestate.question.model.entity.AskQuestionEntity;
import com.telroro.kanjiaestate.question.model.entity.AskQuestionRequest;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@FragmentScope
public class AskQuestionModel extends BaseModel implements AskQuestionContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AskQuestionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing these after BaseModel's own cleanup stops the destroyed model from holding Gson
        // and the Application.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<AskQuestionEntity>> getAskQuestion(String employeeId,String projectId) {
        // Observable.just wraps the service observable and flatMap with an identity function
        // flattens it, so subscribers see the same emissions as from askQuestion itself; the
        // request is built when getAskQuestion runs, not on subscribe.
        return Observable.just(mRepositoryManager.obtainRetrofitService(QuestionService.class)
                .askQuestion(new AskQuestionRequest(employeeId,projectId))).flatMap(new Function<Observable<BaseResponse<AskQuestionEntity>>, ObservableSource<BaseResponse<AskQuestionEntity>>>() {
            @Override
            public ObservableSource<BaseResponse<AskQuestionEntity>> apply(Observable<BaseResponse<AskQuestionEntity>> observable) throws Exception {
                return observable;
            }
        });
    }

    @Override
    public Observable<BaseResponse<AskCommitEntity>> getAskCommit(String employeeId, String questionContent, String projectId) {
        // Same wrap-and-flatten as getAskQuestion; a null questionContent stays null in the
        // request, and only its getter maps it to an empty string.
        return Observable.just(mRepositoryManager.obtainRetrofitService(QuestionService.class)
                .askCommit(new AskCommitRequest(employeeId,questionContent,projectId))).flatMap(new Function<Observable<BaseResponse<AskCommitEntity>>, ObservableSource<BaseResponse<AskCommitEntity>>>() {
            @Override
            public ObservableSource<BaseResponse<AskCommitEntity>> apply(Observable<BaseResponse<AskCommitEntity>> observable) throws Exception {
                return observable;
            }
        });
    }
}
