/*
 * Implements ShareFriendContract.Model with one call, shareFriend, which fetches through
 * CenterService.getGridConfig and returns the result typed as BaseResponse of UserCenterEntity.
 * Injected Gson and Application references are kept and then cleared on destroy.
 */
package com.telroro.kanjiaestate.center.model;

import android.app.Application;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.CenterService;
import com.telroro.kanjiaestate.center.contract.ShareFriendContract;
import com.telroro.kanjiaestate.center.model.entity.UserCenterEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class ShareFriendModel extends BaseModel implements ShareFriendContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ShareFriendModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<UserCenterEntity>> shareFriend() {

        // getGridConfig is called at the moment shareFriend runs, with a new empty BaseRequest.
        // just plus flatMap turns that returned Observable back into a single stream of its
        // emissions.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CenterService.class).getGridConfig(new BaseRequest()))
                .flatMap(observable -> observable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the references; after this, anything that reads mGson or mApplication gets null.
        this.mGson = null;
        this.mApplication = null;
    }
}
