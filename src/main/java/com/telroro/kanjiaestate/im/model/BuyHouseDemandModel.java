/*
 * Fetches buy-house filter options and submits a chosen filter to get a matching house list. Both
 * calls go through the HouseService obtained from the repository manager that BaseModel holds. The
 * Gson and Application fields are not set by the constructor; they are filled by field injection
 * after construction and set back to null in onDestroy.
 */
package com.telroro.kanjiaestate.im.model;

import android.app.Application;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.HouseService;
import com.telroro.kanjiaestate.house.model.entity.HouseListEntity;
import com.telroro.kanjiaestate.im.contract.BuyHouseDemandContract;
import com.telroro.kanjiaestate.im.model.entity.BuyHouseDemandRequest;
import com.telroro.kanjiaestate.im.model.entity.BuyHouseFilyerEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@FragmentScope
public class BuyHouseDemandModel extends BaseModel implements BuyHouseDemandContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BuyHouseDemandModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<BuyHouseFilyerEntity>> getBuyHouseFilter() {

        // The HouseService method is invoked as soon as getBuyHouseFilter runs, not when someone
        // subscribes. Its Observable is wrapped by just and then unwrapped by an identity flatMap,
        // so subscribers receive the service Observable's responses and errors unchanged.
        return Observable.just(mRepositoryManager.obtainRetrofitService(HouseService.class).getBuyHouseFilter( new BaseRequest()))
                .flatMap(new Function<Observable<BaseResponse<BuyHouseFilyerEntity>>, ObservableSource<BaseResponse<BuyHouseFilyerEntity>>>() {
                    @Override
                    public ObservableSource<BaseResponse<BuyHouseFilyerEntity>> apply(Observable<BaseResponse<BuyHouseFilyerEntity>> observable) throws Exception {
                        return observable;
                    }
                });
    }

    @Override
    public Observable<BaseResponse<HouseListEntity>> confirmBuyHouseFilter(BuyHouseDemandRequest.FilterRequest filterRequest) {
        // The caller's filter is placed in a new BuyHouseDemandRequest before the service call.
        // The same just-then-identity-flatMap shape passes the service Observable's items straight
        // through to subscribers.
        return Observable.just(mRepositoryManager.obtainRetrofitService(HouseService.class).confirmBuyHouseFilter( new BuyHouseDemandRequest(filterRequest)))
                .flatMap(new Function<Observable<BaseResponse<HouseListEntity>>, ObservableSource<BaseResponse<HouseListEntity>>>() {
                    @Override
                    public ObservableSource<BaseResponse<HouseListEntity>> apply(Observable<BaseResponse<HouseListEntity>> observable) throws Exception {
                        return observable;
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Superclass cleanup runs first, then the injected references are dropped, so both fields
        // are null for the rest of the object's life.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
