/*
 * Requests confirm-order data, checks a schedule slot and creates an order through
 * ConnoisseurService, which it reaches via the repository manager inherited from BaseModel. Each
 * of the three methods packs its string arguments into a request entity, calls the matching
 * service method and returns that call's Observable of BaseResponse through an identity flatMap.
 * Gson and Application are set by field injection after the constructor runs and are cleared in
 * onDestroy. The model keeps no other state between calls, so the methods may be called in any
 * order.
 */
package com.telroro.kanjiaestate.connoisseur.model;

import android.app.Application;

import com.telroro.kanjiaestate.api.request.EmployeeIdRequest;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.ConnoisseurService;
import com.telroro.kanjiaestate.connoisseur.contract.ConnoisseurOrderContract;
import com.telroro.kanjiaestate.connoisseur.model.entity.CheckScheduleRequest;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurCheckScheduleEntity;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurConfirmOrderEntity;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurCreateOrderEntity;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurCreateOrderRequest;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import javax.inject.Inject;

/**
 * FragmentScope lets a component of that scope hand out one instance for its lifetime; each method
 * builds its request anew, so no call depends on an earlier one.
 */
@FragmentScope
public class ConnoisseurOrderModel extends BaseModel implements ConnoisseurOrderContract.Model {
    /**
     * Assigned by ConnoisseurOrderModel_MembersInjector after the constructor returns, so it is
     * still null during construction and again after onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Dagger calls this with the repository manager and hands it to BaseModel; the methods below
     * reach ConnoisseurService through the inherited mRepositoryManager.
     */
    @Inject
    public ConnoisseurOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Sends the employee id wrapped in an EmployeeIdRequest. The service is looked up and its
     * method invoked as soon as confirmOrder runs, because Observable.just takes an argument that
     * is already evaluated; only what the returned Observable does waits for a subscriber.
     */
    @Override
    public Observable<BaseResponse<ConnoisseurConfirmOrderEntity>> confirmOrder(String employeeId) {
        return Observable.just(mRepositoryManager
                .obtainRetrofitService(ConnoisseurService.class)
                .confirmOrder(new EmployeeIdRequest(employeeId)))
                .flatMap(new Function<Observable<BaseResponse<ConnoisseurConfirmOrderEntity>>, ObservableSource<BaseResponse<ConnoisseurConfirmOrderEntity>>>() {
                    @Override
                    public ObservableSource<BaseResponse<ConnoisseurConfirmOrderEntity>> apply(@NonNull Observable<BaseResponse<ConnoisseurConfirmOrderEntity>> observable) throws Exception {
                        return observable;
                    }
                });
    }

    /**
     * Builds a CheckScheduleRequest with the id, date and between values in that order and follows
     * the same just-plus-identity-flatMap path as confirmOrder, so errors from the service reach
     * the subscriber unchanged.
     */
    @Override
    public Observable<BaseResponse<ConnoisseurCheckScheduleEntity>> checkSchedule(String employeeId, String scheduleDate, String scheduleBetween) {
        return Observable.just(mRepositoryManager
                .obtainRetrofitService(ConnoisseurService.class)
                .checkSchedule(new CheckScheduleRequest(employeeId, scheduleDate, scheduleBetween)))
                .flatMap(new Function<Observable<BaseResponse<ConnoisseurCheckScheduleEntity>>, ObservableSource<BaseResponse<ConnoisseurCheckScheduleEntity>>>() {
                    @Override
                    public ObservableSource<BaseResponse<ConnoisseurCheckScheduleEntity>> apply(@NonNull Observable<BaseResponse<ConnoisseurCheckScheduleEntity>> observable) throws Exception {
                        return observable;
                    }
                });
    }

    /**
     * Forwards six strings to ConnoisseurCreateOrderRequest in that constructor's parameter order;
     * since all are String, swapping two still compiles but puts values under the wrong JSON keys,
     * so keep the order aligned with that constructor.
     */
    @Override
    public Observable<BaseResponse<ConnoisseurCreateOrderEntity>> createOrder(String employeeId, String name, String downPayment, String district, String question, String scheduleId) {
        return Observable.just(mRepositoryManager
                .obtainRetrofitService(ConnoisseurService.class)
                .createOrder(new ConnoisseurCreateOrderRequest(employeeId, name, downPayment, district, question, scheduleId)))
                .flatMap(new Function<Observable<BaseResponse<ConnoisseurCreateOrderEntity>>, ObservableSource<BaseResponse<ConnoisseurCreateOrderEntity>>>() {
                    @Override
                    public ObservableSource<BaseResponse<ConnoisseurCreateOrderEntity>> apply(@NonNull Observable<BaseResponse<ConnoisseurCreateOrderEntity>> observable) throws Exception {
                        return observable;
                    }
                });
    }

    /**
     * Lets BaseModel release its own resources first, then drops the injected Gson and Application
     * so the destroyed model no longer holds them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
