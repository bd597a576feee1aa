/*
 * Supplies the fragment-scoped model for the house type detail screen. Each public method packs
 * its arguments into a request object, calls the matching HouseService endpoint obtained from the
 * repository manager, and returns an Observable of the wrapped server response. The constructor
 * receives only the repository manager. The Gson and Application fields are filled in afterwards
 * by field injection and set back to null in onDestroy, so the model should not be used once
 * destroyed.
 */
package com.telroro.kanjiaestate.house.model;

import android.app.Application;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.HouseService;
import com.telroro.kanjiaestate.house.contract.HouseTypeDetailContract;
import com.telroro.kanjiaestate.house.model.entity.HouseTypeDetailEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseTypeDetailFavoriteEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseTypeDetailFavoriteRequest;
import com.telroro.kanjiaestate.house.model.entity.HouseTypeDetailRequest;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@FragmentScope
public class HouseTypeDetailModel extends BaseModel implements HouseTypeDetailContract.Model {
    /**
     * Package-private rather than private so that HouseTypeDetailModel_MembersInjector, in the
     * same package, can assign it directly.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HouseTypeDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base cleanup first, then drops the injected references so the model no longer holds
     * the Application after its scope ends.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The service method is invoked as soon as this method runs. just() wraps the Observable it
     * returns, and flatMap subscribes to that inner Observable only when the caller subscribes, so
     * the result emits the server response and forwards its errors unchanged.
     */
    @Override
    public Observable<BaseResponse<HouseTypeDetailEntity>> getHouseTypeDetail(String hid, String type) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(HouseService.class).houseTypeDetail(new HouseTypeDetailRequest(hid, type)))
                .flatMap(new Function<Observable<BaseResponse<HouseTypeDetailEntity>>, ObservableSource<BaseResponse<HouseTypeDetailEntity>>>() {
                    // Identity mapping: it hands back the inner Observable untouched, which lets
                    // flatMap turn the nested Observable into a single stream.
                    @Override
                    public ObservableSource<BaseResponse<HouseTypeDetailEntity>> apply(Observable<BaseResponse<HouseTypeDetailEntity>> observable) throws Exception {
                        return observable;
                    }
                });
    }

    /**
     * Uses the same wrap-and-flatten path as getHouseTypeDetail, written as a lambda. The ids
     * array and status go into the request object as given, with no check for a null or empty
     * array.
     */
    @Override
    public Observable<BaseResponse<HouseTypeDetailFavoriteEntity>> favoriteDiscount(String[] ids, int status) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(HouseService.class).favoriteDiscount(new HouseTypeDetailFavoriteRequest(ids, status)))
                .flatMap(observable -> observable);
    }
}
