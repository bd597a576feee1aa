/*
 * Provides the data calls for cancelling a connoisseur order: one fetches the available
 * cancellation reasons, and the other submits an undo request for an order id together with a
 * reason. Both calls go through the ConnoisseurService that the injected repository manager hands
 * out. Each method returns that service's Observable, so the caller subscribes and chooses
 * threads. Gson and Application are set by field injection after construction and are set back to
 * null in onDestroy, so they can only be used between injection and teardown.
 */
package com.telroro.kanjiaestate.connoisseur.model;

import android.app.Application;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.ConnoisseurService;
import com.telroro.kanjiaestate.connoisseur.contract.ConnoisseurCancelOrderContract;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurCancelReasonEntity;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurUndoOrderEntity;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurUndoOrderRequest;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

/**
 * Marked with the fragment scope, so the component that owns this scope keeps one instance for
 * that scope's lifetime.
 */
@FragmentScope
public class ConnoisseurCancelOrderModel extends BaseModel implements ConnoisseurCancelOrderContract.Model {
    /**
     * Set by field injection after the constructor returns. It is null inside the constructor and
     * again after onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ConnoisseurCancelOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);

    }

    @Override
    public Observable<BaseResponse<ConnoisseurCancelReasonEntity>> showCancelReason() {
        // The service method runs here, at the moment showCancelReason is called, not on
        // subscription. Observable.just wraps the returned Observable and the identity flatMap
        // flattens it again, so subscribers get exactly the service's items and errors. A freshly
        // constructed BaseRequest is sent.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ConnoisseurService.class)
                .showCancelReason(new BaseRequest()))
                .flatMap(new Function<Observable<BaseResponse<ConnoisseurCancelReasonEntity>>, ObservableSource<BaseResponse<ConnoisseurCancelReasonEntity>>>() {
                    @Override
                    public ObservableSource<BaseResponse<ConnoisseurCancelReasonEntity>> apply(Observable<BaseResponse<ConnoisseurCancelReasonEntity>> observable) throws Exception {
                        return observable;
                    }
                });
    }


    @Override
    public Observable<BaseResponse<ConnoisseurUndoOrderEntity>> undoOrder(String id, String reason) {
        // id and reason go into ConnoisseurUndoOrderRequest without any check, so null or empty
        // values reach the service as given. As with showCancelReason, the request Observable is
        // created at this call and only unwrapped by the flatMap.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ConnoisseurService.class)
                .undoOrder(new ConnoisseurUndoOrderRequest(id, reason)))
                .flatMap(new Function<Observable<BaseResponse<ConnoisseurUndoOrderEntity>>, ObservableSource<BaseResponse<ConnoisseurUndoOrderEntity>>>() {
                    @Override
                    public ObservableSource<BaseResponse<ConnoisseurUndoOrderEntity>> apply(Observable<BaseResponse<ConnoisseurUndoOrderEntity>> observable) throws Exception {
                        return observable;
                    }
                });
    }

    @Override
    public void onDestroy() {
        // BaseModel's teardown runs first. After that, both injected fields read null, so any
        // later use of them on this instance fails.
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }
}
