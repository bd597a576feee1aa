/*
 * Serves the house-seeking screen with three requests: fetching requirement options from
 * HouseService, and sending a verification code and logging in through HomeService. Each method
 * builds its request object, calls the service obtained from the repository manager at the moment
 * the method runs, and flattens the returned Observable so subscribers receive the response
 * directly. The Gson and Application fields are injected after construction and nulled in
 * onDestroy.
 */
package com.telroro.kanjiaestate.house.model;

import android.app.Application;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.HomeService;
import com.telroro.kanjiaestate.api.service.HouseService;
import com.telroro.kanjiaestate.home.model.entity.LoginEntity;
import com.telroro.kanjiaestate.home.model.entity.LoginRequest;
import com.telroro.kanjiaestate.home.model.entity.SendCodeRequest;
import com.telroro.kanjiaestate.house.contract.SeekHouseContract;
import com.telroro.kanjiaestate.house.model.entity.RequireOptionsEntity;
import com.telroro.kanjiaestate.house.model.entity.RequireOptionsRequest;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class SeekHouseModel extends BaseModel implements SeekHouseContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SeekHouseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Always sends a RequireOptionsRequest built with 1; the caller has no way to request any
     * other value.
     */
    @Override
    public Observable<BaseResponse<RequireOptionsEntity>> getRequireOptions() {
        return Observable.just(mRepositoryManager.obtainRetrofitService(HouseService.class).getRequireOptions(new RequireOptionsRequest(1)))
                .flatMap(observable -> observable);
    }

    /**
     * Returns an untyped BaseResponse with no payload type. The mobile string goes into
     * SendCodeRequest without validation.
     */
    @Override
    public Observable<BaseResponse> getVerificationCode(String mobile) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService.class).getSendCode(new SendCodeRequest(mobile)))
                .flatMap(observable -> observable);
    }

    /**
     * All five arguments, including the extra map, go into one LoginRequest as given. Nothing here
     * decides which of them matter for a given loginType.
     */
    @Override
    public Observable<BaseResponse<LoginEntity>> login(int loginType, String mobile, String password,
                                                       String code, HashMap<String, Object> map) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService.class).
                getLogin(new LoginRequest(loginType, mobile, password, code, map))).flatMap(observable -> observable);
    }


    /**
     * Base cleanup runs first, then the injected references are released.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
