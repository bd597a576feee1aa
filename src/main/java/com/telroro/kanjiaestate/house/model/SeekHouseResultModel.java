/*
 * Fragment-scoped model that runs a house search. search combines the page number and filter into
 * a SeekHouseRequest, calls HouseService through the repository manager, and returns the wrapped
 * result as an Observable. The Gson and Application fields are injected after construction and
 * cleared in onDestroy.
 */
package com.telroro.kanjiaestate.house.model;

import android.app.Application;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.HouseService;
import com.telroro.kanjiaestate.house.contract.SeekHouseResultContract;
import com.telroro.kanjiaestate.house.model.entity.SeekHouseRequest;
import com.telroro.kanjiaestate.house.model.entity.SeekHouseResultEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class SeekHouseResultModel extends BaseModel implements SeekHouseResultContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SeekHouseResultModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Nulls the injected fields after the base cleanup, so they read null from then on.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The page and filter go into SeekHouseRequest unchanged, and a null filter is not replaced
     * here. The service call happens immediately, while the flattened Observable emits its
     * response only once subscribed.
     */
    @Override
    public Observable<BaseResponse<SeekHouseResultEntity>> search(int page, SeekHouseRequest.Filter filter) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(HouseService.class).search(new SeekHouseRequest(page, filter)))
                .flatMap(observable -> observable);
    }
}
