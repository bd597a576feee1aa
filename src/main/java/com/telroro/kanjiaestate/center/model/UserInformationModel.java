/*
 * Implements UserInformationContract.Model with two server calls, a photo upload and a WeChat
 * binding. Each call obtains CenterService through the repository manager and returns an
 * Observable of BaseResponse. The model also holds injected Gson and Application references, and
 * onDestroy clears them.
 */
package com.telroro.kanjiaestate.center.model;

import android.app.Application;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.CenterService;
import com.telroro.kanjiaestate.center.contract.UserInformationContract;
import com.telroro.kanjiaestate.center.model.entity.UserInfoBindWechatReqest;
import com.telroro.kanjiaestate.center.model.entity.UserInformationBindWechatEntity;
import com.telroro.kanjiaestate.center.model.entity.UserInformationEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

@FragmentScope
public class UserInformationModel extends BaseModel implements UserInformationContract.Model {

    /**
     * Package-private so UserInformationModel_MembersInjector can write it directly.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public UserInformationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResponse<UserInformationEntity>> uploadPhoto(Map<String, RequestBody> photoRequestBody) {
        // The map of RequestBody parts is passed to uploadphoto as it is. The service call happens
        // when this method runs, and just plus flatMap re-emits what that call's Observable emits.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CenterService.class).uploadphoto(photoRequestBody))
                .flatMap(observable -> observable);
    }

    @Override
    public Observable<BaseResponse<UserInformationBindWechatEntity>> bindWeChat(Map<String, Object> map) {
        // Each call wraps the caller's map in a new UserInfoBindWechatReqest before handing it to
        // bindWechat. The request is built when this method is invoked, not when a subscriber
        // arrives.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CenterService.class).bindWechat(new UserInfoBindWechatReqest(map)))
                .flatMap(observable -> observable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After destruction both fields are null, so neither may be read later.
        this.mGson = null;
        this.mApplication = null;
    }
}
