/*
 * Returns the CenterService upgrade call as an RxJava Observable, built with an empty BaseRequest
 * and obtained through the repository manager. The repository manager arrives through the
 * constructor. Dagger then sets the Gson and Application fields. onDestroy clears those two
 * fields, so they are non-null only between injection and destruction.
 */
package com.telroro.kanjiaestate.center.model;

import android.app.Application;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.CenterService;
import com.telroro.kanjiaestate.center.contract.AboutJuliveContract;
import com.telroro.kanjiaestate.center.model.entity.UpgradeEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@FragmentScope
public class AboutJuliveModel extends BaseModel implements AboutJuliveContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AboutJuliveModel(IRepositoryManager repositoryManager) {

        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<UpgradeEntity>> getUpgrade() {
        // The service lookup and getUpgrade call run as soon as this method is called, because
        // Observable.just takes an already built value. An exception from either is thrown here
        // rather than delivered as onError.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CenterService.class)
                .getUpgrade(new BaseRequest()))
                .flatMap(new Function<Observable<BaseResponse<UpgradeEntity>>, ObservableSource<BaseResponse<UpgradeEntity>>>() {
                    @Override
                    public ObservableSource<BaseResponse<UpgradeEntity>> apply(Observable<BaseResponse<UpgradeEntity>> observable) throws Exception {
                        // This identity function lets flatMap subscribe to the one emitted service
                        // Observable and pass on its items, error and completion unchanged.
                        return observable;
                    }
                });
    }
}
