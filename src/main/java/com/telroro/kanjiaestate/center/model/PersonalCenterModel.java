/*
 * Supplies user-center data for PersonalCenterContract.Model by calling CenterService through the
 * repository manager inherited from BaseModel. It also holds an injected Gson and Application and
 * drops both references in onDestroy.
 */
package com.telroro.kanjiaestate.center.model;

import android.app.Application;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.CenterService;
import com.telroro.kanjiaestate.center.contract.PersonalCenterContract;
import com.telroro.kanjiaestate.center.model.entity.UserCenterEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class PersonalCenterModel extends BaseModel implements PersonalCenterContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;


    @Inject
    public PersonalCenterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<UserCenterEntity>> getUserCenter() {
        // The service lookup and the getUserCenter call both run when this method is invoked, with
        // one new empty BaseRequest. Wrapping the returned Observable in just and flattening it
        // yields an Observable that emits whatever that call emits.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CenterService.class).getUserCenter(new BaseRequest()))
                .flatMap(observable -> observable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once onDestroy has run, both fields are null, so no later code in this model may use
        // them.
        this.mGson = null;
        this.mApplication = null;
    }
}
