/*
 * Loads an order, starts a payment and queries the payment status through ConnoisseurService,
 * reached via the repository manager inherited from BaseModel. showOrder and payStatus send the
 * same ConnoisseurOrderRequest built from an order id, while payOrder adds a pay type in a
 * ConnoisseurPayRequest; each returns the service call's Observable through an identity flatMap.
 * Gson and Application are injected into fields after construction and cleared in onDestroy, and
 * the model keeps no other state, so the order of calls is left to the caller.
 */
package com.telroro.kanjiaestate.connoisseur.model;

import android.app.Application;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.ConnoisseurService;
import com.telroro.kanjiaestate.connoisseur.contract.ConnoisseurPayOrderContract;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurOrderRequest;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurPayOrderEntity;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurPayRequest;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurPayStatusEntity;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurShowOrderEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import javax.inject.Inject;

/**
 * One instance per FragmentScope component; since requests are built fresh each time, calls do not
 * affect one another.
 */
@FragmentScope
public class ConnoisseurPayOrderModel extends BaseModel implements ConnoisseurPayOrderContract.Model {
    /**
     * Set by ConnoisseurPayOrderModel_MembersInjector once construction is done; null before that
     * and after onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Receives the repository manager from Dagger and passes it to BaseModel, which the methods
     * below use to look up ConnoisseurService.
     */
    @Inject
    public ConnoisseurPayOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Fetches one order by id. The service method is invoked when showOrder is called, since
     * Observable.just needs its value at once; the returned Observable then behaves exactly as
     * that call's Observable.
     */
    @Override
    public Observable<BaseResponse<ConnoisseurShowOrderEntity>> showOrder(String orderId) {
        return Observable.just(mRepositoryManager
                .obtainRetrofitService(ConnoisseurService.class)
                .showOrder(new ConnoisseurOrderRequest(orderId)))
                .flatMap(new Function<Observable<BaseResponse<ConnoisseurShowOrderEntity>>, ObservableSource<BaseResponse<ConnoisseurShowOrderEntity>>>() {
                    @Override
                    public ObservableSource<BaseResponse<ConnoisseurShowOrderEntity>> apply(@NonNull Observable<BaseResponse<ConnoisseurShowOrderEntity>> observable) throws Exception {
                        return observable;
                    }
                });
    }

    /**
     * Puts orderId and payType, in that order, into ConnoisseurPayRequest; both are Strings, so
     * swapping them compiles yet sends each under the other's key.
     */
    @Override
    public Observable<BaseResponse<ConnoisseurPayOrderEntity>> payOrder(String orderId, String payType) {
        return Observable.just(mRepositoryManager
                .obtainRetrofitService(ConnoisseurService.class)
                .payOrder(new ConnoisseurPayRequest(orderId, payType)))
                .flatMap(new Function<Observable<BaseResponse<ConnoisseurPayOrderEntity>>, ObservableSource<BaseResponse<ConnoisseurPayOrderEntity>>>() {
                    @Override
                    public ObservableSource<BaseResponse<ConnoisseurPayOrderEntity>> apply(@NonNull Observable<BaseResponse<ConnoisseurPayOrderEntity>> observable) throws Exception {
                        return observable;
                    }
                });
    }

    /**
     * Reuses ConnoisseurOrderRequest, so for the same id it sends the same body as showOrder and
     * differs only in the service method called.
     */
    @Override
    public Observable<BaseResponse<ConnoisseurPayStatusEntity>> payStatus(String orderId) {
        return Observable.just(mRepositoryManager
                .obtainRetrofitService(ConnoisseurService.class)
                .payStatus(new ConnoisseurOrderRequest(orderId)))
                .flatMap(new Function<Observable<BaseResponse<ConnoisseurPayStatusEntity>>, ObservableSource<BaseResponse<ConnoisseurPayStatusEntity>>>() {
                    @Override
                    public ObservableSource<BaseResponse<ConnoisseurPayStatusEntity>> apply(@NonNull Observable<BaseResponse<ConnoisseurPayStatusEntity>> observable) throws Exception {
                        return observable;
                    }
                });
    }

    /**
     * BaseModel cleanup runs first, then the two injected references are cleared; the model should
     * not be used after this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
