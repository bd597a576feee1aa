/*
 * Backs a search screen with two HomeService calls made through the repository manager's Retrofit
 * interface. getWantSee sends an empty BaseRequest and yields a list of PrivateCarWantSeeEntity.
 * suggestBuilding wraps the typed name in a PrivateCarSearchRequest and yields a
 * PrivateCarSearchEntity. Both methods invoke the service right away and unwrap the resulting
 * Observable with an identity flatMap. Gson and the Application are filled in as fields after
 * construction and cleared in onDestroy.
 */
package com.telroro.kanjiaestate.home.model;

import android.app.Application;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.HomeService;
import com.telroro.kanjiaestate.home.contract.PrivateCarSearchContract;
import com.telroro.kanjiaestate.home.model.entity.PrivateCarSearchEntity;
import com.telroro.kanjiaestate.home.model.entity.PrivateCarWantSeeEntity;
import com.telroro.kanjiaestate.house.model.entity.PrivateCarSearchRequest;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class PrivateCarSearchModel extends BaseModel implements PrivateCarSearchContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PrivateCarSearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The parent teardown is done before the injected fields are nulled.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<PrivateCarWantSeeEntity>>> getWantSee() {
        // The request carries no arguments, so every call sends the same empty BaseRequest. The
        // service method is called at this point, and its Observable is what gets wrapped.
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService.class)
                .getWantSee(new BaseRequest()))
                .flatMap(new Function<Observable<BaseResponse<List<PrivateCarWantSeeEntity>>>,
                        ObservableSource<BaseResponse<List<PrivateCarWantSeeEntity>>>>() {
                    @Override
                    public ObservableSource<BaseResponse<List<PrivateCarWantSeeEntity>>> apply(
                            Observable<BaseResponse<List<PrivateCarWantSeeEntity>>> response) throws
                            Exception {
                        // Returning the inner Observable unchanged makes flatMap emit its
                        // BaseResponse holding the list as is. An error from it reaches
                        // subscribers, and an empty list passes through untouched.
                        return response;
                    }
                });
    }

    @Override
    public Observable<BaseResponse<PrivateCarSearchEntity>> suggestBuilding(String buildingName) {
        // buildingName is wrapped in PrivateCarSearchRequest as given. This method does no null, empty or
        // trimming check, so every call, even a repeated or blank string, builds a new request. As
        // with getWantSee, the service method runs on invocation, not on subscribe.
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService.class)
                .suggestBuilding(new PrivateCarSearchRequest(buildingName)))
                .flatMap(new Function<Observable<BaseResponse<PrivateCarSearchEntity>>,
                        ObservableSource<BaseResponse<PrivateCarSearchEntity>>>() {
                    @Override
                    public ObservableSource<BaseResponse<PrivateCarSearchEntity>> apply(
                            Observable<BaseResponse<PrivateCarSearchEntity>> response) throws
                            Exception {
                        // Identity mapping: the suggestion response and any error from the inner
                        // Observable pass straight to the subscriber.
                        return response;
                    }
                });
    }
}
