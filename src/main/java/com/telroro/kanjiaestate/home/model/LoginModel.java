package com.telroro.kanjiaestate.home.model;

import android.app.Application;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.HomeService;
import com.telroro.kanjiaestate.home.contract.LoginContract;
import com.telroro.kanjiaestate.home.model.entity.LoginEntity;
import com.telroro.kanjiaestate.home.model.entity.LoginRequest;
import com.telroro.kanjiaestate.home.model.entity.SendCodeRequest;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class LoginModel extends BaseModel implements LoginContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        // The injected references are cleared after the base cleanup, and neither request method
        // reads them.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 登录
     *
     * @param type       类型
     * @param mobile     mobile
     * @param password   password
     * @param captcha    captcha
     * @param wechatInfo 参数
     * @return Observable<BaseResponse > LoginEntity
     */
    @Override
    public Observable<BaseResponse<LoginEntity>> login(int type, String mobile, String password, String captcha, HashMap<String, Object> wechatInfo) {
        // The five arguments go into one LoginRequest in the order type, mobile, password,
        // captcha, wechatInfo, which must match its constructor. The map is passed as given.
        LoginRequest loginRequest = new LoginRequest(type, mobile, password, captcha, wechatInfo);
        // The flatMap returns its input unchanged, so subscribers get the Retrofit login stream
        // itself. The request object is built now, but nothing is sent until subscription.
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService.class).getLogin(loginRequest))
                .flatMap(new Function<Observable<BaseResponse<LoginEntity>>, ObservableSource<BaseResponse<LoginEntity>>>() {
                    @Override
                    public ObservableSource<BaseResponse<LoginEntity>> apply(Observable<BaseResponse<LoginEntity>> baseResponseObservable) throws Exception {
                        return baseResponseObservable;
                    }
                });
    }

    /**
     * 获取验证码
     *
     * @param mobile mobile
     * @return Observable<BaseResponse>
     */
    @Override
    public Observable<BaseResponse> sendCode(String mobile) {
        // The single mobile string is the whole request body built here.
        SendCodeRequest sendCodeRequest = new SendCodeRequest(mobile);
        // Same pass-through flatMap as login. The response is a raw BaseResponse with no typed
        // payload.
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService.class).getSendCode(sendCodeRequest))
                .flatMap(new Function<Observable<BaseResponse>, ObservableSource<BaseResponse>>() {
                    @Override
                    public ObservableSource<BaseResponse> apply(Observable<BaseResponse> baseResponseObservable) throws Exception {
                        return baseResponseObservable;
                    }
                });
    }

}
