/*
 * Fetches location data through HomeService, routes the result through the RxCache HomeCache
 * provider, and returns the unwrapped LocationEntity to subscribers. location() builds a bare
 * BaseRequest and wraps the service Observable with just(). In flatMap it hands that Observable to
 * the cache provider, whose Reply is mapped down to its data.
 */
package com.telroro.kanjiaestate.home.model;

import android.app.Application;

import com.telroro.kanjiaestate.api.cache.HomeCache;
import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.api.service.HomeService;
import com.telroro.kanjiaestate.home.contract.LocationContract;
import com.telroro.kanjiaestate.home.model.entity.LocationEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;

import javax.inject.Inject;

@FragmentScope
public class LocationModel extends BaseModel implements LocationContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LocationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both injected references are cleared after the base cleanup; later reads of them would
        // see null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<LocationEntity> location() {

        BaseRequest baseRequest = new BaseRequest();
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService.class)
                .getLocation(baseRequest))
                .flatMap(new Function<Observable<LocationEntity>, Observable<LocationEntity>>() {

                    @Override
                    public Observable<LocationEntity> apply(Observable<LocationEntity> listObservable) throws Exception {
                        // The key is the same constant on every call, so all location results
                        // share one cache entry; EvictProvider(false) leaves any stored entry in
                        // place instead of clearing it first, and map drops the Reply wrapper to
                        // pass on only its data.
                        return mRepositoryManager.obtainCacheService(HomeCache.class)
                                .getLocation(listObservable, new DynamicKey(1), new EvictProvider(false))
                                .map(locationEntityReply ->  locationEntityReply.getData());
                    }
                });
    }
}
