/*
 * Drives the splash screen's start-up routing. It records a device descriptor, then sends the user
 * to the ad page, main page, guide page or city list based on stored values and permission
 * results. SPUtils storage holds the state read along the way: the access token, the first-start
 * flag, the cached ad config and the location outcome. Without a token it asks for the phone-state
 * permission, registers the device through the model and stores the returned ids, then runs the
 * location step on first start or falls through to the ad check.
 */
package com.telroro.kanjiaestate.home.presenter;

import android.Manifest;
import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.ScreenUtils;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.app.init.StatisticInit;
import com.telroro.kanjiaestate.bean.response.SplashRes;
import com.telroro.kanjiaestate.home.contract.SplashContract;
import com.telroro.kanjiaestate.home.model.entity.RegisterDeviceEntity;
import com.telroro.kanjiaestate.utils.DateUtils;
import com.telroro.kanjiaestate.utils.LocationHelper;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class SplashPresenter extends BasePresenter<SplashContract.Model, SplashContract.View> {
    /**
     * These fields are filled after construction by SplashPresenter_MembersInjector and set back
     * to null in onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    /**
     * Within this class only hasADConfig uses it, to parse the cached splash config.
     */
    @Inject
    Gson mGson;

    @Inject
    public SplashPresenter(SplashContract.Model model, SplashContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs on each ON_START of the observed lifecycle, so the routing can repeat if the screen
     * starts again; the client agent is saved first so it is stored before registration begins.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onLoad() {
        //保存客户代理
        saveClientAgent();
        //检查token
        checkToken();
    }

    /**
     * 检查token
     */
    private void checkToken() {
        // An empty-string default means a missing token takes the same branch as an empty one.
        String token = (String) SPUtils.get(SPUtils.ACCESS_TOKEN, "");
        if (!TextUtils.isEmpty(token)) {
            //如果有token判断有无广告页
            checkAdConfig();
        } else {
            //如果没有token先申请读取手机状态权限，允许后注册设备，否则提示权限说明
            PermissionUtil.readPhonestate(new PermissionUtil.RequestPermission() {
                @Override
                public void onRequestPermissionSuccess() {
                    // Registration happens only after the phone-state permission is granted; both
                    // failure paths show the explanation instead and go no further.
                    registerDevice();
                }

                @Override
                public void onRequestPermissionFailure(List<String> permissions) {
                    setPermissionTips(permissions);
                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                    setPermissionTips(permissions);
                }
            }, mRootView.getRxPermissions(), mErrorHandler);
        }
    }

    /**
     * 获取register信息
     */
    private void registerDevice() {
        // Without a model there is nothing to request, so the flow stops here and no navigation
        // happens.
        if (mModel == null) {
            return;
        }
        // RetryWithDelay(3, 2) resubscribes after an error, limited to three retries with a
        // two-second delay. The lifecycle binding ends the request along with the view's
        // lifecycle. Only errors that outlast the retries reach the ErrorHandleSubscriber.
        mModel.registerDevice()
                .observeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<RegisterDeviceEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<RegisterDeviceEntity> response) {
                        if (response.isSuccess()) {
                            if (response.getData() != null) {
                                // The ids are stored only when data is present, but the routing
                                // below goes on either way as long as the response reports
                                // success.
                                save(response.getData().getInstallId(), response.getData().getAccessToken(), response.getData().getUniqueId());
                            }
                            // A first start goes through location and then the guide page;
                            // otherwise the ad check picks between the ad page and the main page.
                            if (isFirstStart()) {
                                checkLocation();
                            } else {
                                //没有token  有无广告页
                                checkAdConfig();
                            }
                        } else {
                            // A failed response only shows the server message; no navigation
                            // follows, so the splash stays on screen.
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });

    }

    /**
     * check location
     */
    private void checkLocation() {
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                // The listener is registered before initLocation so it is in place before location
                // starts reporting.
                LocationHelper.setOnLocationListener(() -> {
                    if (mRootView != null) {
                        // A missing value under this key defaults to false and sends the user to
                        // the city list.
                        boolean location_result = (boolean) SPUtils.get("location_success_or_fail", false);
                        if (!location_result) {
                            //定位失败,进城市列表
                            LocationHelper.showCityListActivity(mRootView.getFragment().getActivity());
                        } else {
                            //定位成功,保存定位信息
                            LocationHelper.saveLocationInfo(LocationHelper.sCurrentCityInfo);
                            //跳转引导页
                            mRootView.skipGuidePage();
                        }
                    }
                });
                LocationHelper.initLocation();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                // Denying location, once or permanently, leads to manual city selection instead of
                // stopping the flow.
                if (mRootView != null) {
                    //跳转城市列表
                    LocationHelper.showCityListActivity(mRootView.getFragment().getActivity());
                }
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                if (mRootView != null) {
                    //跳转城市列表
                    LocationHelper.showCityListActivity(mRootView.getFragment().getActivity());
                }
            }
        }, mRootView.getRxPermissions(), mErrorHandler, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private void save(String installId, String accessToken, String uniqueId) {
        // Stores the install id, token and unique id; the statistics properties are refreshed only
        // after all three writes.
        SPUtils.put(BaseApplication.getInstance(), SPUtils.INSTALL_ID, installId);
        SPUtils.put(BaseApplication.getInstance(), SPUtils.ACCESS_TOKEN, accessToken);
        SPUtils.put(BaseApplication.getInstance(), "unique_id", uniqueId);
        StatisticInit.refreshSuperProperties();
    }

    private boolean isFirstStart() {
        // Defaults to true, so a device with no stored flag counts as a first start.
        return (boolean) SPUtils.get(BaseApplication.getInstance(), SPUtils.IS_FIRST, true);
    }

    private void checkAdConfig() {
        // With no view attached nothing is shown and the flow ends here.
        if (mRootView != null) {
            if (hasADConfig()) {
                //有广告图片且在投放时间内,跳转广告页
                mRootView.skipADPage();
            } else {
                //直接进入首页
                mRootView.skipMainPage();
            }
        }
    }

    private boolean hasADConfig() {
        String bean = (String) SPUtils.get(BaseApplication.getInstance(), SPUtils.SPLASH_BEAN, "");
        if (!TextUtils.isEmpty(bean)) {
            SplashRes splashRes = mGson.fromJson(bean, SplashRes.class);
            // Only the first list entry is considered; a missing or empty list means no ad.
            if (splashRes != null && splashRes.list != null && splashRes.list.size() > 0) {
                SplashRes.SplashInfo ad = splashRes.list.get(0);
                if (ad != null) {
                    // Empty start, end or current timestamp strings become 0. For example, start
                    // 100 and end 200 pass with a current value of 200, since both bounds are
                    // inclusive, but fail with 201. With both bounds empty the window is 0 to 0,
                    // so any non-zero current value fails. An image URL is also required.
                    int start = !TextUtils.isEmpty(ad.starttime) ? Integer.valueOf(ad.starttime) : 0;
                    int end = !TextUtils.isEmpty(ad.endtime) ? Integer.valueOf(ad.endtime) : 0;
                    int last = !TextUtils.isEmpty(DateUtils.getTimeStamp()) ? Integer.valueOf(DateUtils.getTimeStamp()) : 0;
                    if (!TextUtils.isEmpty(ad.img_url) && (last >= start && last <= end)) {
                        //时间在广告时间内
                        return true;
                    }
                }

            }
        }
        return false;
    }

    private void setPermissionTips(List<String> permissions) {
        // A null or empty list shows nothing. Only READ_PHONE_STATE produces a tip, once for each
        // time it appears in the list, and other permissions are ignored.
        if(permissions!=null  && permissions.size()>0){
            for(String s :permissions){
                switch (s){
                    case Manifest.permission.READ_PHONE_STATE:
                        if(mRootView!=null){
                            mRootView.showTips("只有打开手机IMEI、IMSI权限，小居才能为您推荐适合您的楼盘；否则，小居无法获取数据",Manifest.permission.READ_PHONE_STATE);
                        }
                        break;
                }
            }
        }
    }

    private void saveClientAgent() {
        String userAgent = (String) SPUtils.get(BaseApplication.getInstance(), SPUtils.CLIENT_AGENT, "");
        // Written only when nothing is stored yet, so the first recorded descriptor is kept even
        // if the screen size or OS release changes later.
        if (TextUtils.isEmpty(userAgent)) {
            //如果设备代理没有被保存过
            String clientAgent = String.format("%s#%s*%s#%s", Build.MODEL, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight(), Build.VERSION.RELEASE);
            SPUtils.put(BaseApplication.getInstance(), SPUtils.CLIENT_AGENT, clientAgent);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Injected references are released after the base teardown, so they must not be used once
        // the presenter is destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        this.mGson = null;
    }
}
