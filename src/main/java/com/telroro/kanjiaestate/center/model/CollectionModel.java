/*
 * Offers two CenterService calls as Observables: loading collection data with an empty
 * BaseRequest, and deleting entries chosen by project ids, house type ids and a type. Both wrap
 * the service Observable with Observable.just and unwrap it with an identity flatMap, so callers
 * get the service stream itself. The repository manager arrives through the constructor, Gson and
 * Application through later field injection, and onDestroy clears those two fields.
 */
package com.telroro.kanjiaestate.center.model;

import android.app.Application;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.CenterService;
import com.telroro.kanjiaestate.center.contract.CollectionContract;
import com.telroro.kanjiaestate.center.model.entity.CollectionDataEntity;
import com.telroro.kanjiaestate.center.model.entity.CollectionDeleteDataEntity;
import com.telroro.kanjiaestate.center.model.entity.CollectionDeleteDataRequest;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class CollectionModel extends BaseModel implements CollectionContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CollectionModel(IRepositoryManager repositoryManager) {

        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs before the fields are nulled, so any base cleanup still sees them
        // set.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<CollectionDataEntity>> collectionData() {
        // The service is looked up and collectionData is invoked immediately, since the argument
        // to just is evaluated eagerly. Subscribers receive only what that service Observable
        // emits.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CenterService.class).collectionData(new BaseRequest()))
                .flatMap(new Function<Observable<BaseResponse<CollectionDataEntity>>, Observable<BaseResponse<CollectionDataEntity>>>() {
                    @Override
                    public Observable<BaseResponse<CollectionDataEntity>> apply(Observable<BaseResponse<CollectionDataEntity>> observable) throws Exception {
                        // With this identity mapping, flatMap subscribes to the one inner
                        // Observable and forwards its items, error and completion.
                        return observable;
                    }
                });
    }

    /**
     * projectIds, houseTypeIds and type go into the request in constructor order. Nothing here
     * checks them, so null or empty lists and any int type are passed through as given. The
     * request object is built before the service is looked up.
     */
    @Override
    public Observable<BaseResponse<CollectionDeleteDataEntity>> deleteCollectionData(List<String> projectIds, List<String> houseTypeIds , int type) {
        CollectionDeleteDataRequest collectionDeleteDataRequest = new CollectionDeleteDataRequest(projectIds, houseTypeIds ,type);
        // This follows the same eager pattern as collectionData. An exception from obtaining the
        // service or calling it surfaces as a thrown exception from this method, not as an onError
        // signal.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CenterService.class).deleteCollectionData(collectionDeleteDataRequest))
                .flatMap(new Function<Observable<BaseResponse<CollectionDeleteDataEntity>>, Observable<BaseResponse<CollectionDeleteDataEntity>>>() {
                    @Override
                    public Observable<BaseResponse<CollectionDeleteDataEntity>> apply(Observable<BaseResponse<CollectionDeleteDataEntity>> observable) throws Exception {
                        // Returned unchanged, so the result is equivalent to subscribing to the
                        // service Observable directly.
                        return observable;
                    }
                });
    }
}
