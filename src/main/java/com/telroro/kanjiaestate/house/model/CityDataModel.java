/*
 * Builds RxJava streams for three remote calls through Retrofit services from the repository
 * manager: the city list, sending a verification code, and logging in. Each method creates the
 * service Observable first, wraps it in Observable.just and flattens it with flatMap. The returned
 * stream relays exactly what the service emits. Gson and Application are field-injected after
 * construction and cleared in onDestroy. No request method reads them.
 */
package com.telroro.kanjiaestate.house.model;

import android.app.Application;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.HomeService;
import com.telroro.kanjiaestate.api.service.HouseService;
import com.telroro.kanjiaestate.home.model.entity.LoginEntity;
import com.telroro.kanjiaestate.home.model.entity.LoginRequest;
import com.telroro.kanjiaestate.home.model.entity.SendCodeRequest;
import com.telroro.kanjiaestate.house.contract.CityDataContract;
import com.telroro.kanjiaestate.house.model.entity.CityDataEntity;
import com.telroro.kanjiaestate.net.BaseReqBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * FragmentScope lets a component with that scope reuse one instance of this model.
 */
@FragmentScope
public class CityDataModel extends BaseModel implements CityDataContract.Model {
    /**
     * Package-visible so CityDataModel_MembersInjector can set it once the constructor has
     * finished.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CityDataModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both references are dropped here. Any access after onDestroy sees null.
        this.mApplication = null;
        this.mGson = null;
    }

    @Override
    public Observable<BaseResponse<CityDataEntity>> getCityData() {
        // A new BaseReqBean is sent with nothing set on it here, so the city request carries only
        // what that bean holds by default. Building this Observable does not yet send anything.
        Observable<BaseResponse<CityDataEntity>> cityDateObservable = mRepositoryManager
                .obtainRetrofitService(HouseService.class).cityData(new BaseReqBean());
        // flatMap over a single-item just subscribes to the inner stream and passes its items and
        // errors through. The anonymous Function returns its input unchanged.
        return Observable.just(cityDateObservable)
                .flatMap(new Function<Observable<BaseResponse<CityDataEntity>>, ObservableSource<BaseResponse<CityDataEntity>>>() {
                    @Override
                    public ObservableSource<BaseResponse<CityDataEntity>> apply(
                            Observable<BaseResponse<CityDataEntity>> observable) throws Exception {
                        return observable;
                    }
                });
    }

    @Override
    public Observable<BaseResponse> getVerificationCode(String phone) {
        // The phone string goes into SendCodeRequest as given. Empty or malformed numbers are not
        // caught here.
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService.class).getSendCode(new SendCodeRequest(phone)))
                .flatMap(observable -> observable);
    }

    @Override
    public Observable<BaseResponse<LoginEntity>> login(int type, String phone, String password,
                                                       String captcha, HashMap<String,Object> param) {
        // Captcha and param go into the LoginRequest exactly as given. The login is only sent on
        // subscribe.
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService.class)
                .getLogin(new LoginRequest(type, phone, password, captcha,param)))
                .flatMap(observable -> observable);
    }
}
