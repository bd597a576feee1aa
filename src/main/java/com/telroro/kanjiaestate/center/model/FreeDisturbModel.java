/*
 * Wraps three CenterService calls as Observables. showDisturb and getFreeDisturbHint send an empty
 * BaseRequest, and doDisturb sends four strings in a FreeDisturbSubmitRequest. Each method calls
 * the service at once, wraps its Observable with Observable.just and unwraps it with an identity
 * flatMap, so callers subscribe to the service stream itself. The repository manager comes through
 * the constructor and Gson and Application through later field injection. onDestroy clears those
 * two fields after base cleanup.
 */
package com.telroro.kanjiaestate.center.model;

import android.app.Application;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.CenterService;
import com.telroro.kanjiaestate.center.contract.FreeDisturbContract;
import com.telroro.kanjiaestate.center.model.entity.FreeDisturbContentEntity;
import com.telroro.kanjiaestate.center.model.entity.FreeDisturbContentSubmitEntity;
import com.telroro.kanjiaestate.center.model.entity.FreeDisturbHintEntity;
import com.telroro.kanjiaestate.center.model.entity.FreeDisturbSubmitRequest;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@FragmentScope
public class FreeDisturbModel extends BaseModel implements FreeDisturbContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FreeDisturbModel(IRepositoryManager repositoryManager) {

        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<FreeDisturbContentEntity>> showDisturb() {

        // Observable.just evaluates its argument immediately, so the service lookup and
        // showDisturb call run now. An exception from either is thrown from this method, not
        // delivered through onError.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CenterService.class)
                .showDisturb(new BaseRequest()))
                .flatMap(new Function<Observable<BaseResponse<FreeDisturbContentEntity>>, Observable<BaseResponse<FreeDisturbContentEntity>>>() {
                    @Override
                    public Observable<BaseResponse<FreeDisturbContentEntity>> apply(Observable<BaseResponse<FreeDisturbContentEntity>> observable) throws Exception {
                        // flatMap subscribes to the one emitted service Observable and relays its
                        // items, error and completion unchanged.
                        return observable;
                    }
                });
    }

    /**
     * status, tags, currentStatus and remark are passed to FreeDisturbSubmitRequest by position,
     * so swapping two of these strings would not fail to compile. None of them is checked here,
     * so null or empty values go through as given.
     */
    @Override
    public Observable<BaseResponse<FreeDisturbContentSubmitEntity>> doDisturb(String status, String tags, String currentStatus, String remark) {
        // This has the same eager shape as showDisturb, and a new request object is built on every
        // call.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CenterService.class)
                .doDisturb(new FreeDisturbSubmitRequest(status, tags, currentStatus, remark)))
                .flatMap(new Function<Observable<BaseResponse<FreeDisturbContentSubmitEntity>>, ObservableSource<BaseResponse<FreeDisturbContentSubmitEntity>>>() {
                    @Override
                    public ObservableSource<BaseResponse<FreeDisturbContentSubmitEntity>> apply(Observable<BaseResponse<FreeDisturbContentSubmitEntity>> observable) throws Exception {
                        // Identity relay of the submit response stream, so subscribers see exactly
                        // what the service emits.
                        return observable;
                    }
                });
    }

    @Override
    public Observable<BaseResponse<FreeDisturbHintEntity>> getFreeDisturbHint() {
        // A new BaseRequest is built on each call, and the hint call runs eagerly like the other
        // two methods.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CenterService.class)
                .getFreeDisturbHint(new BaseRequest()))
                .flatMap(new Function<Observable<BaseResponse<FreeDisturbHintEntity>>, Observable<BaseResponse<FreeDisturbHintEntity>>>() {
                    @Override
                    public Observable<BaseResponse<FreeDisturbHintEntity>> apply(Observable<BaseResponse<FreeDisturbHintEntity>> observable) throws Exception {
                        // Returned unchanged, which makes the outer stream equivalent to the
                        // service Observable.
                        return observable;
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first. After this, mGson and mApplication are null until something
        // injects them again.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
