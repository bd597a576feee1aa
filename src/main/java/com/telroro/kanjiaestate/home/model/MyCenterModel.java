/*
 * Builds the user-centre requests against CenterService: profile update, user info, collections,
 * grid config and browse records. Each method builds a request object, calls the service, and
 * returns Observable.just(serviceObservable) flattened by an identity flatMap, so subscribers see
 * the service stream directly. The return types are raw Observable, so callers get no compile-time
 * element type.
 */
package com.telroro.kanjiaestate.home.model;

import android.app.Application;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.api.service.CenterService;
import com.telroro.kanjiaestate.bean.request.AddBrowseReq;
import com.telroro.kanjiaestate.bean.request.UpdateUserInformationReq;
import com.telroro.kanjiaestate.home.contract.MyCenterContract;
import com.telroro.kanjiaestate.net.BaseReqBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class MyCenterModel extends BaseModel implements MyCenterContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyCenterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 更新用户信息
     */
    @Override
    public Observable updateInformation(String username, String avatar_url, String sex) {
        // Fields are filled one by one on a new request, and avatar_url is stored in the field
        // named avatar. All values, including null, are copied in unchecked.
        UpdateUserInformationReq updateUserInformationReq = new UpdateUserInformationReq();
        updateUserInformationReq.username = username;
        updateUserInformationReq.sex = sex;
        updateUserInformationReq.avatar = avatar_url;
        return Observable.just(mRepositoryManager.obtainRetrofitService(CenterService.class).updateInformation(updateUserInformationReq))
                .flatMap(observable -> observable);
    }

    /**
     * 获取我的中心用户信息
     */
    @Override
    public Observable userInfo() {
        // userInfo and myCollection send an empty BaseReqBean, whereas getGridConfig below sends a
        // BaseRequest.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CenterService.class).syncUserInfo(new BaseReqBean()))
                .flatMap(observable -> observable);
    }

    /**
     * 我的收藏
     */
    @Override
    public Observable myCollection() {
        return Observable.just(mRepositoryManager.obtainRetrofitService(CenterService.class)
                .myCollection(new BaseReqBean()))
                .flatMap(observable -> observable);
    }

    /**
     * 获取我的中心配置
     */
    @Override
    public Observable getGridConfig() {
        // Takes no caller input; a fresh BaseRequest is created on each call.
        return Observable.just(mRepositoryManager.obtainRetrofitService(CenterService.class)
                .getGridConfig(new BaseRequest()))
                .flatMap(observable -> observable);
    }

    /**
     * 添加浏览记录
     */
    @Override
    public Observable addBrowse(List<String> project_ids) {

        AddBrowseReq request = new AddBrowseReq();
        // The caller's list is assigned by reference to project_id, not copied; a null or empty
        // list goes into the request unchanged.
        request.project_id = project_ids;

        return Observable.just(mRepositoryManager.obtainRetrofitService(CenterService.class)
                .addBrowse(request))
                .flatMap(observable -> observable);
    }
}
