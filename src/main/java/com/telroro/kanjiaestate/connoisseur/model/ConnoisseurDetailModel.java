/*
 * Backs the connoisseur detail screen. It fetches one connoisseur's detail by employee id and
 * checks with the service whether an order is finished, both through the ConnoisseurService
 * obtained from the repository manager. Each method returns the service's Observable unwrapped by
 * an identity flatMap, so subscription and threading stay with the caller. Gson and Application
 * are set by field injection after construction and cleared in onDestroy.
 */
package com.telroro.kanjiaestate.connoisseur.model;

import android.app.Application;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.ConnoisseurService;
import com.telroro.kanjiaestate.connoisseur.contract.ConnoisseurDetailContract;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurDetailEntity;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurDetailRequest;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurFinishOrderEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

/**
 * @describe 识房师详情
 */
@FragmentScope
public class ConnoisseurDetailModel extends BaseModel implements ConnoisseurDetailContract.Model {
    /**
     * Assigned by the members injector once the constructor has returned. It is null before that
     * and after onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ConnoisseurDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResponse<ConnoisseurDetailEntity>> getConnoisseurDetail(String employeeId) {
        // employeeId goes into ConnoisseurDetailRequest unchecked. The service method runs at this
        // call, not on subscription, and the identity flatMap only unwraps the Observable it
        // returns.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ConnoisseurService.class)
                .getConnoisseurDetail(new ConnoisseurDetailRequest(employeeId)))
                .flatMap(new Function<Observable<BaseResponse<ConnoisseurDetailEntity>>, ObservableSource<BaseResponse<ConnoisseurDetailEntity>>>() {
                    @Override
                    public ObservableSource<BaseResponse<ConnoisseurDetailEntity>> apply(Observable<BaseResponse<ConnoisseurDetailEntity>> observable) throws Exception {
                        return observable;
                    }
                });
    }

    @Override
    public Observable<BaseResponse<ConnoisseurFinishOrderEntity>> isFinishOrder() {
        // A freshly built BaseRequest is sent. The service method runs when isFinishOrder is
        // called, and the flatMap just passes through the Observable it returned.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ConnoisseurService.class)
                .isFinishOrder(new BaseRequest()))
                .flatMap(new Function<Observable<BaseResponse<ConnoisseurFinishOrderEntity>>, ObservableSource<BaseResponse<ConnoisseurFinishOrderEntity>>>() {
                    @Override
                    public ObservableSource<BaseResponse<ConnoisseurFinishOrderEntity>> apply(Observable<BaseResponse<ConnoisseurFinishOrderEntity>> observable) throws Exception {
                        return observable;
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs before the fields are cleared. The model should not be used after
        // this, because both injected fields are null.
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }
}
