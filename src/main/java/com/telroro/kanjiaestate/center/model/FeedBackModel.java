/*
 * Submits a feedback record through CenterService.getFeedBack and returns the untyped BaseResponse
 * stream as an Observable. Gson and Application are field-injected after the constructor has taken
 * the repository manager, and onDestroy nulls them after base cleanup.
 */
package com.telroro.kanjiaestate.center.model;

import android.app.Application;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.CenterService;
import com.telroro.kanjiaestate.center.contract.FeedBackContract;
import com.telroro.kanjiaestate.center.model.entity.FeedBackRequest;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@FragmentScope
public class FeedBackModel extends BaseModel implements FeedBackContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FeedBackModel(IRepositoryManager repositoryManager) {

        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> feedBack(String mobile, String content, int objId, int type, int source, String feedbackType) {
        // The six arguments go into FeedBackRequest by position: mobile, content, objId, type,
        // source, feedbackType. None is checked, so nulls and any int values pass through as
        // given. The service call itself runs eagerly, because just receives its result.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CenterService.class)
                .getFeedBack(new FeedBackRequest(mobile,content,objId,type,source ,feedbackType)))
                .flatMap(new Function<Observable<BaseResponse>, ObservableSource<BaseResponse>>() {
                    @Override
                    public ObservableSource<BaseResponse> apply(Observable<BaseResponse> observable) throws Exception {
                        // This identity flatMap emits exactly the items of the service Observable,
                        // along with its error or completion.
                        return observable;
                    }
                });
    }
}
