/*
 * Supplies the data for getPrivateCar by fetching the HomeService Retrofit interface from the
 * repository manager and returning the Observable its getPrivateCar call produces. The repository
 * manager arrives through the constructor and stays in BaseModel. mGson and mApplication are
 * filled in after construction by PrivateCarModel_Factory or the members injector, and onDestroy
 * sets them back to null.
 */
package com.telroro.kanjiaestate.home.model;

import android.app.Application;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.HomeService;
import com.telroro.kanjiaestate.home.contract.PrivateCarContract;
import com.telroro.kanjiaestate.home.model.entity.PrivateCarEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@FragmentScope
public class PrivateCarModel extends BaseModel implements PrivateCarContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;


    @Inject
    public PrivateCarModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The parent teardown goes first; after it, the two injected references are released by
        // nulling them.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<PrivateCarEntity>> getPrivateCar() {
        // The service method is invoked with a fresh, empty BaseRequest each time this method
        // runs, not when the result is subscribed. flatMap with an identity function then
        // subscribes to the returned Observable and forwards its responses and errors unchanged.
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService.class)
                .getPrivateCar(new BaseRequest()))
                .flatMap(new Function<Observable<BaseResponse<PrivateCarEntity>>, ObservableSource<BaseResponse<PrivateCarEntity>>>() {
                    @Override
                    public ObservableSource<BaseResponse<PrivateCarEntity>> apply(Observable<BaseResponse<PrivateCarEntity>> baseResponseObservable) throws Exception {
                        return baseResponseObservable;
                    }
                });
    }
}
