/*
 * Turns consultant-detail requests into calls on ConsultantService, which it obtains from the
 * repository manager inherited from BaseModel. Each method wraps its arguments in a request
 * object, invokes the service at once, and returns the service's Observable of BaseResponse
 * through an identity flatMap. The Gson and Application fields are filled by member injection
 * after the constructor runs and are set back to null in onDestroy. The paging methods pass their
 * page number p through untouched, so its numbering and range are whatever the service accepts.
 */
package com.telroro.kanjiaestate.consultant.model;

import android.app.Application;

import com.telroro.kanjiaestate.api.request.EmployeeIdRequest;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.ConsultantService;
import com.telroro.kanjiaestate.consultant.contract.ConsultantDetailContract;
import com.telroro.kanjiaestate.consultant.model.entity.ConsulantOderCommentRequest;
import com.telroro.kanjiaestate.consultant.model.entity.ConsulantOrderCommentList;
import com.telroro.kanjiaestate.consultant.model.entity.ConsulantQAList;
import com.telroro.kanjiaestate.consultant.model.entity.ConsulantQARequest;
import com.telroro.kanjiaestate.consultant.model.entity.ConsulantUserCommentList;
import com.telroro.kanjiaestate.consultant.model.entity.ConsulantUserCommentRequest;
import com.telroro.kanjiaestate.consultant.model.entity.ConsultantDetailEntity;
import com.telroro.kanjiaestate.consultant.model.entity.ConsultantInfoEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

/**
 * FragmentScope makes this one instance per component of that scope, so all injection points in
 * one such component share a single model.
 */
@FragmentScope
public class ConsultantDetailModel extends BaseModel implements ConsultantDetailContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Dagger runs this constructor before injecting mGson and mApplication, so neither field is
     * set yet while it executes.
     */
    @Inject
    public ConsultantDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Parent teardown runs first, then the two injected references are dropped; the request
        // methods below never read either field.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 获取顾问详情
     *
     * @param employeeId
     * @return
     */
    @Override
    public Observable<BaseResponse<ConsultantDetailEntity>> getConsultantDetail(String employeeId) {
        // ConsultantService.getConsultantDetail is invoked as soon as this method runs, before
        // anyone subscribes. Observable.just emits that returned Observable once, and the identity
        // flatMap subscribes to it, so subscribers see exactly its responses and errors.
        // employeeId goes into EmployeeIdRequest as given, with no null or empty check.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ConsultantService.class)
                .getConsultantDetail(new EmployeeIdRequest(employeeId))).flatMap(new Function<Observable<BaseResponse<ConsultantDetailEntity>>, ObservableSource<BaseResponse<ConsultantDetailEntity>>>() {
            @Override
            public ObservableSource<BaseResponse<ConsultantDetailEntity>> apply(Observable<BaseResponse<ConsultantDetailEntity>> baseResponseObservable) {
                return baseResponseObservable;
            }
        });
    }

    /**
     * 获取顾问简介
     *
     * @param employeeId
     * @return
     */
    @Override
    public Observable<BaseResponse<ConsultantInfoEntity>> getConsultantInfo(String employeeId) {
        // Same shape as getConsultantDetail, but for the info endpoint: a fresh EmployeeIdRequest,
        // the service call made at once, and an identity flatMap that passes its items and errors
        // through unchanged.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ConsultantService.class)
                .getConsultantInfo(new EmployeeIdRequest(employeeId))).flatMap(new Function<Observable<BaseResponse<ConsultantInfoEntity>>, ObservableSource<BaseResponse<ConsultantInfoEntity>>>() {
            @Override
            public ObservableSource<BaseResponse<ConsultantInfoEntity>> apply(Observable<BaseResponse<ConsultantInfoEntity>> baseResponseObservable) {
                return baseResponseObservable;
            }
        });
    }

    /**
     * 获取Q&A列表
     *
     * @param employeeId
     * @param p
     * @return
     */
    @Override
    public Observable<BaseResponse<ConsulantQAList>> getQAList(String employeeId, int p) {
        // employeeId and p go unchanged into ConsulantQARequest; for example, getQAList(id, 2)
        // asks for page 2 for that id, and p = 0 or a negative page reaches the service as it is,
        // since no bound is checked.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ConsultantService.class)
                .getQAList(new ConsulantQARequest(employeeId, p))).flatMap(new Function<Observable<BaseResponse<ConsulantQAList>>, ObservableSource<BaseResponse<ConsulantQAList>>>() {
            @Override
            public ObservableSource<BaseResponse<ConsulantQAList>> apply(Observable<BaseResponse<ConsulantQAList>> baseResponseObservable) {
                return baseResponseObservable;
            }
        });
    }

    /**
     * 获取用户评论列表
     *
     * @param employeeId
     * @param p
     * @return
     */
    @Override
    public Observable<BaseResponse<ConsulantUserCommentList>> getUserCommentList(String employeeId, int p) {
        // A fresh ConsulantUserCommentRequest is built per call from employeeId and p, and the
        // service's Observable is re-emitted without change.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ConsultantService.class)
                .getUserCommentList(new ConsulantUserCommentRequest(employeeId, p))).flatMap(new Function<Observable<BaseResponse<ConsulantUserCommentList>>, ObservableSource<BaseResponse<ConsulantUserCommentList>>>() {
            @Override
            public ObservableSource<BaseResponse<ConsulantUserCommentList>> apply(Observable<BaseResponse<ConsulantUserCommentList>> baseResponseObservable) {
                return baseResponseObservable;
            }
        });
    }

    /**
     * 获取订单点评列表
     *
     * @param employeeId
     * @param p
     * @return
     */
    @Override
    public Observable<BaseResponse<ConsulantOrderCommentList>> getStroyList(String employeeId, int p) {
        // getStroyList is answered by the service's getOrderCommentList endpoint through a
        // ConsulantOderCommentRequest, and p is forwarded as-is.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ConsultantService.class)
                .getOrderCommentList(new ConsulantOderCommentRequest(employeeId, p))).flatMap(new Function<Observable<BaseResponse<ConsulantOrderCommentList>>, ObservableSource<BaseResponse<ConsulantOrderCommentList>>>() {
            @Override
            public ObservableSource<BaseResponse<ConsulantOrderCommentList>> apply(Observable<BaseResponse<ConsulantOrderCommentList>> baseResponseObservable) {
                return baseResponseObservable;
            }
        });
    }
}
