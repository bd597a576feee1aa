/*
 * Loads paged house-card data through HouseService, building a ChatHouseCardRequest from the page
 * and type arguments. The Gson and Application fields are injected after construction and set to
 * null again in onDestroy.
 */
package com.telroro.kanjiaestate.im.model;

import android.app.Application;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.HouseService;
import com.telroro.kanjiaestate.im.contract.ChatHouseCardContract;
import com.telroro.kanjiaestate.im.model.entity.ChatHouseCardEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@FragmentScope
public class ChatHouseCardModel extends BaseModel implements ChatHouseCardContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ChatHouseCardModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Superclass cleanup comes first; afterwards the injected fields stay null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<ChatHouseCardEntity>> getChatHouseData(int page, int type) {
        // The service method runs at call time. Page and type are copied into the request
        // unchanged, so page 1 and type 2 yield a request holding 1 and 2. No range check is
        // applied here.
        Observable<BaseResponse<ChatHouseCardEntity>> observable = mRepositoryManager.obtainRetrofitService(HouseService.class).getChatHouseData(new ChatHouseCardRequest(page, type));
        // Wrapping with just and flattening with an identity function hands subscribers the
        // service Observable's emissions as they are.
        return Observable.just(observable)
                .flatMap(new Function<Observable<BaseResponse<ChatHouseCardEntity>>, ObservableSource<BaseResponse<ChatHouseCardEntity>>>() {
                    @Override
                    public ObservableSource<BaseResponse<ChatHouseCardEntity>> apply(Observable<BaseResponse<ChatHouseCardEntity>> observable) throws Exception {
                        return observable;
                    }
                });
    }
}
