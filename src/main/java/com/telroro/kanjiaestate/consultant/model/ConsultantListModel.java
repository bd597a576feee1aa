/*
 * Fetches consultant list data: one method requests a page by page number and type, the other the
 * filter options, both through ConsultantService obtained from the repository manager inherited
 * from BaseModel. Each returns the service's Observable of BaseResponse, passed through an
 * identity flatMap that changes no item. Gson and Application are field-injected after
 * construction and cleared in onDestroy, and neither request method reads them.
 */
package com.telroro.kanjiaestate.consultant.model;

import android.app.Application;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.ConsultantService;
import com.telroro.kanjiaestate.consultant.contract.ConsultantListContract;
import com.telroro.kanjiaestate.consultant.model.entity.CounselorDataEntity;
import com.telroro.kanjiaestate.consultant.model.entity.CounselorDataFilterEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@FragmentScope
public class ConsultantListModel extends BaseModel implements ConsultantListContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Dagger calls this before setting mGson and mApplication.
     */
    @Inject
    public ConsultantListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        // Parent teardown runs first, then the two injected references are dropped.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<BaseResponse<CounselorDataEntity>> getpageList(int currentPage, int type) {

        // currentPage and the sort type go unchanged into CounselorRequest. The service call happens
        // now, and the identity flatMap only re-emits its Observable's items and errors.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ConsultantService.class)
                .getpageList(new CounselorRequest(currentPage, type))).flatMap(new Function<Observable<BaseResponse<CounselorDataEntity>>, ObservableSource<BaseResponse<CounselorDataEntity>>>() {
            @Override
            public ObservableSource<BaseResponse<CounselorDataEntity>> apply(Observable<BaseResponse<CounselorDataEntity>> baseResponseObservable) {
                return baseResponseObservable;
            }
        });
    }

    @Override
    public Observable<BaseResponse<CounselorDataFilterEntity>> getPageFilterData() {
        // Sends a BaseRequest built with its no-argument constructor, so the filter data here does
        // not depend on page or type; as with getpageList, the service method runs immediately and
        // the flatMap only re-emits its result.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ConsultantService.class)
                .getPageFilterData(new BaseRequest())).flatMap(new Function<Observable<BaseResponse<CounselorDataFilterEntity>>, ObservableSource<BaseResponse<CounselorDataFilterEntity>>>() {
            @Override
            public ObservableSource<BaseResponse<CounselorDataFilterEntity>> apply(Observable<BaseResponse<CounselorDataFilterEntity>> baseResponseObservable) {
                return baseResponseObservable;
            }
        });
    }
}
