/*
 * Supplies the data for getMyEquityData by asking the repository manager for the HomeService
 * Retrofit interface and returning the Observable from its getMyEquity call. The repository
 * manager comes in through the constructor and is kept by BaseModel as mRepositoryManager. Gson
 * and the Application are set into fields after construction and cleared again in onDestroy.
 */
package com.telroro.kanjiaestate.home.model;

import android.app.Application;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.HomeService;
import com.telroro.kanjiaestate.home.contract.MyEquityContract;
import com.telroro.kanjiaestate.home.model.entity.MyEquityEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@FragmentScope
public class MyEquityModel extends BaseModel implements MyEquityContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyEquityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<MyEquityEntity>> getMyEquityData() {
        // getMyEquity is called with an empty BaseRequest as soon as this method runs.
        // Observable.just wraps the Observable it returns, and the identity flatMap subscribes to
        // that inner Observable, so callers receive its BaseResponse items and errors rather than
        // the wrapper.
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService.class).getMyEquity(new BaseRequest())).flatMap(new Function<Observable<BaseResponse<MyEquityEntity>>, ObservableSource<BaseResponse<MyEquityEntity>>>() {
            @Override
            public ObservableSource<BaseResponse<MyEquityEntity>> apply(Observable<BaseResponse<MyEquityEntity>> baseResponseObservable) throws Exception {
                return baseResponseObservable;
            }
        });
    }
}
