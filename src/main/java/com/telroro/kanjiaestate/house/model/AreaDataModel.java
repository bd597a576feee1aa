/*
 * Builds RxJava streams for three remote calls, each through a Retrofit service obtained from the
 * repository manager: area data for an id, sending a verification code, and logging in. Each
 * method creates the service Observable first, wraps it in Observable.just and flattens it with
 * flatMap. The returned stream therefore emits exactly what the service Observable emits. Gson and
 * Application are field-injected after construction and cleared in onDestroy. None of the three
 * request methods reads them.
 */
package com.telroro.kanjiaestate.house.model;

import android.app.Application;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.HomeService;
import com.telroro.kanjiaestate.api.service.HouseService;
import com.telroro.kanjiaestate.home.model.entity.LoginEntity;
import com.telroro.kanjiaestate.home.model.entity.LoginRequest;
import com.telroro.kanjiaestate.home.model.entity.SendCodeRequest;
import com.telroro.kanjiaestate.house.contract.AreaDataContract;
import com.telroro.kanjiaestate.house.model.entity.AreaDataRequest;
import com.telroro.kanjiaestate.house.model.entity.CityAndAreaEntity;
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
 * FragmentScope lets a component with that scope reuse one instance of this model rather than
 * build a new one per request.
 */
@FragmentScope
public class AreaDataModel extends BaseModel implements AreaDataContract.Model {

    /**
     * Package-visible so AreaDataModel_MembersInjector can assign it after the constructor has
     * run.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AreaDataModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After onDestroy both fields are null. Any later code that reads them must expect null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<CityAndAreaEntity>> getAreaData(String id) {
        // This only builds the request Observable; the area request is sent when the returned
        // stream is subscribed. The id goes into AreaDataRequest unchecked, so null or empty ids
        // reach the request as they are.
        Observable<BaseResponse<CityAndAreaEntity>> response =
                mRepositoryManager.obtainRetrofitService(HouseService.class).areaData(new AreaDataRequest(id));
        // flatMap over a single-item just subscribes to the inner Observable and relays its items,
        // errors and completion. The anonymous Function returns its input, so it is an identity
        // step.
        return Observable.just(response).flatMap(
                new Function<Observable<BaseResponse<CityAndAreaEntity>>, ObservableSource<BaseResponse<CityAndAreaEntity>>>() {
                    @Override
                    public ObservableSource<BaseResponse<CityAndAreaEntity>> apply(Observable<BaseResponse<CityAndAreaEntity>> observable) throws Exception {
                        return observable;
                    }
                });
    }

    @Override
    public Observable<BaseResponse> getVerificationCode(String phone) {
        // Same just-and-flatMap identity wrap as getAreaData. The phone string goes into
        // SendCodeRequest without any format or empty check.
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService.class).getSendCode(new SendCodeRequest(phone)))
                .flatMap(observable -> observable);
    }

    @Override
    public Observable<BaseResponse<LoginEntity>> login(int type, String phone, String password,
                                                       String captcha, HashMap<String,Object> param) {
        // All five arguments go into LoginRequest as given. Null password, captcha or param are
        // not rejected here, and the request goes out when the stream is subscribed.
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService.class)
                .getLogin(new LoginRequest(type, phone, password, captcha,param)))
                .flatMap(observable -> observable);
    }
}
