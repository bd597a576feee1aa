/*
 * Supplies the paged lists for a consultant's bottom sheet (Q&A, user comments and order comments)
 * by calling ConsultantService through the repository manager inherited from BaseModel. Each
 * method builds a request from employeeId and page p, invokes the service immediately, and returns
 * its Observable through an identity flatMap. Gson and Application arrive by field injection after
 * construction and are nulled in onDestroy; none of the request methods read them.
 */
package com.telroro.kanjiaestate.consultant.model;

import android.app.Application;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.ConsultantService;
import com.telroro.kanjiaestate.consultant.contract.ConsultantGernalBottomSheetContract;
import com.telroro.kanjiaestate.consultant.model.entity.ConsulantOderCommentRequest;
import com.telroro.kanjiaestate.consultant.model.entity.ConsulantOrderCommentList;
import com.telroro.kanjiaestate.consultant.model.entity.ConsulantQAList;
import com.telroro.kanjiaestate.consultant.model.entity.ConsulantQARequest;
import com.telroro.kanjiaestate.consultant.model.entity.ConsulantUserCommentList;
import com.telroro.kanjiaestate.consultant.model.entity.ConsulantUserCommentRequest;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@FragmentScope
public class ConsultantGernalBottomSheetModel extends BaseModel implements ConsultantGernalBottomSheetContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Dagger runs this constructor before field injection, so mGson and mApplication are still
     * null inside it.
     */
    @Inject
    public ConsultantGernalBottomSheetModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 获取QA列表
     *
     * @param employeeId
     * @param p
     * @return
     */
    @Override
    public Observable<BaseResponse<ConsulantQAList>> getQAList(String employeeId, int p) {
        // Mirrors ConsultantDetailModel.getQAList: a new ConsulantQARequest is built per call with
        // p unchecked, so p = 0 or a negative page goes to the service as it is.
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
        // Each call builds a fresh ConsulantUserCommentRequest; just emits the service's
        // Observable once and flatMap flattens it back out, so its responses and errors reach
        // subscribers unchanged.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ConsultantService.class)
                .getUserCommentList(new ConsulantUserCommentRequest(employeeId, p))).flatMap(new Function<Observable<BaseResponse<ConsulantUserCommentList>>, ObservableSource<BaseResponse<ConsulantUserCommentList>>>() {
            @Override
            public ObservableSource<BaseResponse<ConsulantUserCommentList>> apply(Observable<BaseResponse<ConsulantUserCommentList>> baseResponseObservable) {
                return baseResponseObservable;
            }
        });
    }

    /**
     * 获取订单评论列表
     *
     * @param employeeId
     * @param p
     * @return
     */
    @Override
    public Observable<BaseResponse<ConsulantOrderCommentList>> getStroyList(String employeeId, int p) {
        // getStroyList is answered by the service's getOrderCommentList with a
        // ConsulantOderCommentRequest carrying employeeId and p.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ConsultantService.class)
                .getOrderCommentList(new ConsulantOderCommentRequest(employeeId, p))).flatMap(new Function<Observable<BaseResponse<ConsulantOrderCommentList>>, ObservableSource<BaseResponse<ConsulantOrderCommentList>>>() {
            @Override
            public ObservableSource<BaseResponse<ConsulantOrderCommentList>> apply(Observable<BaseResponse<ConsulantOrderCommentList>> baseResponseObservable) {
                return baseResponseObservable;
            }
        });
    }

    @Override
    public void onDestroy() {
        // super.onDestroy is called before the injected fields are cleared; after this the model
        // holds no Gson or Application reference.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
