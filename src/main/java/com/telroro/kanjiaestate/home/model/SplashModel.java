/*
 * Registers the device through HomeService when the splash flow calls registerDevice. The method
 * builds an empty RegisterDeviceRequest, calls the service through the repository manager's
 * Retrofit interface and unwraps the returned Observable with an identity flatMap. Gson and the
 * Application are set into fields after construction and cleared by onDestroy.
 */
package com.telroro.kanjiaestate.home.model;

import android.app.Application;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.HomeService;
import com.telroro.kanjiaestate.home.contract.SplashContract;
import com.telroro.kanjiaestate.home.model.entity.RegisterDeviceEntity;
import com.telroro.kanjiaestate.home.model.entity.RegisterDeviceRequest;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class SplashModel extends BaseModel implements SplashContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SplashModel(IRepositoryManager manager) {
        super(manager);
    }

    @Override
    public Observable<BaseResponse<RegisterDeviceEntity>> registerDevice() {
        // The service call happens when registerDevice runs, and each call builds a fresh
        // RegisterDeviceRequest with no arguments. The lambda returns the inner Observable, so
        // subscribers get its BaseResponse and errors directly.
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService.class)
                .registerDevice(new RegisterDeviceRequest()))
                .flatMap(response -> response);
    }

    @Override
    public void onDestroy() {
        // The parent teardown runs before the injected fields are nulled.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
