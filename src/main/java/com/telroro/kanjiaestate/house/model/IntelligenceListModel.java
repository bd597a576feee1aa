/*
 * Fragment-scoped model that fetches one page of the intelligence list. getIntelligenceList wraps
 * the page number in a PageRequest, calls HouseService through the repository manager, and returns
 * the wrapped response as an Observable. The Gson and Application fields arrive by field injection
 * after construction and are cleared in onDestroy.
 */
package com.telroro.kanjiaestate.house.model;

import android.app.Application;

import com.telroro.kanjiaestate.api.request.PageRequest;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.HouseService;
import com.telroro.kanjiaestate.house.contract.IntelligenceListContract;
import com.telroro.kanjiaestate.house.model.entity.IntelligenceListEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class IntelligenceListModel extends BaseModel implements IntelligenceListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public IntelligenceListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Calls the base cleanup, then nulls both injected fields. Any later use of them would see
     * null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The service call is made when this method runs, and its Observable is flattened so
     * subscribers get the response or its error directly. The page number is passed through with
     * no range check, so 0 or a negative page reaches the request as is.
     */
    @Override
    public Observable<BaseResponse<IntelligenceListEntity>> getIntelligenceList(int page) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(HouseService.class).getIntelligenceList(new PageRequest(page)))
                .flatMap(observable -> observable);
    }
}
