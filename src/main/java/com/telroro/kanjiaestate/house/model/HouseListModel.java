/*
 * Builds RxJava streams for two house-listing calls through the HouseService Retrofit service. One
 * fetches the filter conditions, and the other fetches a page of houses for a page number, filter
 * and keyword. Each method creates the service Observable, wraps it in Observable.just and
 * flattens it. The caller gets the service stream's items and errors unchanged. Gson and
 * Application are injected after construction and cleared in onDestroy, and neither request method
 * reads them.
 */
package com.telroro.kanjiaestate.house.model;

import android.app.Application;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.HouseService;
import com.telroro.kanjiaestate.house.contract.HouseListContract;
import com.telroro.kanjiaestate.house.model.entity.HouseConditonEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseListEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseListRequest;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class HouseListModel extends BaseModel implements HouseListContract.Model {

    /**
     * Package-visible so HouseListModel_MembersInjector can assign it after construction.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HouseListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<HouseConditonEntity>> getHouseCondition() {
        // A fresh BaseRequest with nothing set on it here is sent. The conditions are only fetched
        // once the returned stream is subscribed.
        return Observable.just(mRepositoryManager.obtainRetrofitService(HouseService.class).getHouseCondition(new BaseRequest()))
                .flatMap(observable -> observable);
    }

    @Override
    public Observable<BaseResponse<HouseListEntity>> getHouseList(int currentPage, HouseListRequest.Filter filter, String keyword) {
        // CurrentPage, filter and keyword are passed through without checks. Any range or null
        // rule is left to HouseListRequest and the server.
        return Observable.just(mRepositoryManager.obtainRetrofitService(HouseService.class)
                .getHouseList(new HouseListRequest(currentPage, filter, keyword)))
                .flatMap(observable -> observable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references. Code that reads either field after this point gets null.
        this.mApplication = null;
        this.mGson = null;
    }
}
