/*
 * Supplies the data calls for the connoisseur content detail screen. One call loads a content
 * item's detail by content id, and the other asks the service whether an order is finished. Both
 * go through the ConnoisseurService from the repository manager. Each returns the service's
 * Observable after flattening it with an identity flatMap, so the request is created when the
 * method is called and the caller controls subscription and threading. Gson and Application are
 * field-injected after construction and set to null in onDestroy.
 */
package com.telroro.kanjiaestate.connoisseur.model;

import android.app.Application;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.ConnoisseurService;
import com.telroro.kanjiaestate.connoisseur.contract.ConnoisseurContentDetailContract;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurContentDetailEntity;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurContentDetailRequest;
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
 * Fragment-scoped, so one instance serves the scope that owns it. The presenter reaches the remote
 * calls only through the contract's Model methods.
 */
@FragmentScope
public class ConnoisseurContentDetailModel extends BaseModel implements ConnoisseurContentDetailContract.Model {
    /**
     * Filled in after construction by the members injector. It is null before that and after
     * onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ConnoisseurContentDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base class is torn down before the injected references are dropped. Any later call
        // that reads mGson or mApplication sees null.
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<BaseResponse<ConnoisseurContentDetailEntity>> getConnoisseurContentDetail(String contentId) {
        // contentId goes into ConnoisseurContentDetailRequest as given, and the service method runs
        // now rather than on subscription. The flatMap just unwraps the returned Observable.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ConnoisseurService.class)
                .connoisseurContentDetail(new ConnoisseurContentDetailRequest(contentId)))
                .flatMap(new Function<Observable<BaseResponse<ConnoisseurContentDetailEntity>>, ObservableSource<BaseResponse<ConnoisseurContentDetailEntity>>>() {
                    @Override
                    public ObservableSource<BaseResponse<ConnoisseurContentDetailEntity>> apply(Observable<BaseResponse<ConnoisseurContentDetailEntity>> observable) throws Exception {
                        return observable;
                    }
                });
    }

    @Override
    public Observable<BaseResponse<ConnoisseurFinishOrderEntity>> isFinishOrder() {
        // Takes no argument and sends a freshly built BaseRequest. The service call happens
        // immediately, and the flatMap only unwraps the resulting Observable, so its errors pass
        // through to the subscriber unchanged.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ConnoisseurService.class)
                .isFinishOrder(new BaseRequest()))
                .flatMap(new Function<Observable<BaseResponse<ConnoisseurFinishOrderEntity>>, ObservableSource<BaseResponse<ConnoisseurFinishOrderEntity>>>() {
                    @Override
                    public ObservableSource<BaseResponse<ConnoisseurFinishOrderEntity>> apply(Observable<BaseResponse<ConnoisseurFinishOrderEntity>> observable) throws Exception {
                        return observable;
                    }
                });
    }
}
