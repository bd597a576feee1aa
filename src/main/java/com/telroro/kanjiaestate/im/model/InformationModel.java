/*
 * Fetches the information list through IMService, identifying the requester by a unique_id value
 * read through SPUtils from the application instance. Gson and Application are field-injected
 * after construction and released in onDestroy.
 */
package com.telroro.kanjiaestate.im.model;

import android.app.Application;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.IMService;
import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.im.contract.InformationContract;
import com.telroro.kanjiaestate.im.model.entity.InformationEntity;
import com.telroro.kanjiaestate.im.model.entity.InformationRequest;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@FragmentScope
public class InformationModel extends BaseModel implements InformationContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public InformationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Cleanup order matches the other models: superclass first, then the injected fields
        // become null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<InformationEntity>> getInformationList() {
        // The stored value is read on every call, so a changed unique_id is used by the next
        // request. The cast assumes SPUtils returns a String for this key when given a String
        // default. The lookup uses BaseApplication.getInstance rather than the injected
        // mApplication.
        return Observable.just(mRepositoryManager.obtainRetrofitService(IMService.class).getInformationList(new InformationRequest((String) SPUtils.get(BaseApplication.getInstance(), "unique_id", ""))))
                .flatMap(new Function<Observable<BaseResponse<InformationEntity>>, ObservableSource<BaseResponse<InformationEntity>>>() {
                    @Override
                    public ObservableSource<BaseResponse<InformationEntity>> apply(Observable<BaseResponse<InformationEntity>> observable) throws Exception {
                        return observable;
                    }
                });
    }
}
