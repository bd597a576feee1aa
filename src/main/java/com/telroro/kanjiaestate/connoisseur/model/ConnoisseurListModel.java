/*
 * Provides the data calls for the connoisseur list screen. One fetches the list of connoisseurs
 * and the other asks whether an order is finished, both with a freshly built BaseRequest through
 * the ConnoisseurService from the repository manager. Each call is made when its method runs, and
 * the returned Observable is unwrapped by an identity flatMap so the caller subscribes and picks
 * threads. Gson and Application come in by field injection after construction and are set to null
 * in onDestroy.
 */
package com.telroro.kanjiaestate.connoisseur.model;

import android.app.Application;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.ConnoisseurService;
import com.telroro.kanjiaestate.connoisseur.contract.ConnoisseurListContract;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurFinishOrderEntity;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurListEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@FragmentScope
public class ConnoisseurListModel extends BaseModel implements ConnoisseurListContract.Model {
    /**
     * Field-injected after construction. It is null before injection and after onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ConnoisseurListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base class's teardown goes first. After that both injected fields are null, so the
        // model should not be reused.
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<BaseResponse<ConnoisseurListEntity>> connoisseurList() {
        // The service call is made at the moment connoisseurList runs. Observable.just wraps its
        // Observable and the identity flatMap flattens it back, so the list response and any error
        // reach the subscriber unchanged.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ConnoisseurService.class)
                .getConnoisseurList(new BaseRequest()))
                .flatMap(new Function<Observable<BaseResponse<ConnoisseurListEntity>>, ObservableSource<BaseResponse<ConnoisseurListEntity>>>() {
                    @Override
                    public ObservableSource<BaseResponse<ConnoisseurListEntity>> apply(Observable<BaseResponse<ConnoisseurListEntity>> observable) throws Exception {
                        return observable;
                    }
                });
    }

    @Override
    public Observable<BaseResponse<ConnoisseurFinishOrderEntity>> isFinishOrder() {
        // This is the same finished-order call as in the other connoisseur models, sent with a
        // freshly built BaseRequest and created at call time rather than on subscription.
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
