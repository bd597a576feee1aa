package com.telroro.kanjiaestate.home.model;

import android.app.Application;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.QAService;
import com.telroro.kanjiaestate.bean.response.QuestionRes;
import com.telroro.kanjiaestate.home.contract.QAListContract;
import com.telroro.kanjiaestate.home.model.entity.ConsultLikeRequest;
import com.telroro.kanjiaestate.home.model.entity.QuestionLikeEnity;
import com.telroro.kanjiaestate.home.model.entity.QuestionRequest;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 问答系统
 */
@FragmentScope
public class QAListModel extends BaseModel implements QAListContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public QAListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Fields are cleared after super.onDestroy(), so they are null from then on and the model
        // must not be reused.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<QuestionRes>> question(String keyword, String projectId, String type, int page) {
        // All four arguments go into QuestionRequest unchecked, page included, so paging bounds
        // are the caller's concern. The service is called at invocation time, and the identity
        // flatMap forwards its result.
        return Observable.just(mRepositoryManager.obtainRetrofitService(QAService.class).question(new QuestionRequest(keyword,projectId,type,page)))
                .flatMap(questionReqBaseResponseObservable -> questionReqBaseResponseObservable);
    }

    @Override
    public Observable<BaseResponse<QuestionLikeEnity>> questionLike(String answerId, int flag) {
        // answerId and flag are passed through as given. The request is built and the
        // service called when this method runs, not when the result is subscribed.
        return Observable.just(mRepositoryManager.obtainRetrofitService(QAService.class).questionLike(new ConsultLikeRequest(answerId,flag)))
                .flatMap(questionLikeReqBaseResponseObservable -> questionLikeReqBaseResponseObservable);
    }

}
