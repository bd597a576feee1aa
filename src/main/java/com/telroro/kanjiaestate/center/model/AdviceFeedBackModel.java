/*
 * Sends a feedback title and content to CenterService.commitData and returns the response stream
 * as an Observable. The repository manager comes in through the constructor, and Gson and
 * Application are set by field injection afterwards. onDestroy nulls those two fields after the
 * base cleanup.
 */
package com.telroro.kanjiaestate.center.model;

import android.app.Application;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.CenterService;
import com.telroro.kanjiaestate.center.contract.AdviceFeedBackContract;
import com.telroro.kanjiaestate.center.model.entity.AdviceFeedBackEntity;
import com.telroro.kanjiaestate.center.model.entity.AdviceFeedBackRequest;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@FragmentScope
public class AdviceFeedBackModel extends BaseModel implements AdviceFeedBackContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AdviceFeedBackModel(IRepositoryManager repositoryManager) {

        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs before the two injected fields are cleared, so anything it does still
        // sees them set.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * title and content go into AdviceFeedBackRequest in that order, without checks, so null or
     * empty values reach the request as given. The flatMap only relays the service Observable.
     */
    @Override
    public Observable<BaseResponse<AdviceFeedBackEntity>> commitData(String title, String content) {
        // The service lookup and commitData call happen at once, because the argument to just is
        // evaluated eagerly. A failure in either is thrown from this method instead of reaching
        // subscribers.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CenterService.class)
                .commitData(new AdviceFeedBackRequest(title,content)))
                .flatMap(new Function<Observable<BaseResponse<AdviceFeedBackEntity>>, Observable<BaseResponse<AdviceFeedBackEntity>>>() {
                    @Override
                    public Observable<BaseResponse<AdviceFeedBackEntity>> apply(Observable<BaseResponse<AdviceFeedBackEntity>> observable) throws Exception {
                        // Returning the argument unchanged makes the outer stream behave like the
                        // service Observable itself.
                        return observable;
                    }
                });
    }
}
