/*
 * Base for network models. Subclasses build a RequestBean with getRequest, call the shared
 * ServerApi to get an Observable, and pass that Observable to deploy. deploy moves the work to the
 * IO scheduler, delivers results on the Android main thread, and subscribes a handler that turns
 * each ResponseBean code into exactly one callback outcome. Only the most recent Subscription is
 * remembered, and onDestroy unsubscribes that one if it is still active.
 */
package com.telroro.kanjiaestate.mvp;

import android.util.Log;
import android.widget.Toast;

import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.exception.ExceptionEngine;
import com.telroro.kanjiaestate.model.CommonModel;
import com.telroro.kanjiaestate.mvp.ibase.IBaseModel;
import com.telroro.kanjiaestate.net.BaseReqBean;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.RequestBean;
import com.telroro.kanjiaestate.net.RequestHeader;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.net.Retrofit2Helper;
import com.telroro.kanjiaestate.net.ServerApi;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.utils.JLog;
import com.telroro.kanjiaestate.widget.XToast;
import com.tencent.bugly.crashreport.CrashReport;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public abstract class BaseModel implements IBaseModel {
    private final int SUCCESS_CODE = 0;
    /**
     * In onNext, code 1006 fails the callback quietly, with no toast and no re-login event.
     */
    private final int TOKEN_UNUSED = 1006;
    protected ServerApi api;
    private String mBaseUrl;

    private Subscription mSubscription;

    /**
     * getBaseUrl caches Constants.host in mBaseUrl, and the ServerApi proxy is built from that
     * host once per model instance.
     */
    public BaseModel() {
        if (mBaseUrl == null) {
            api = Retrofit2Helper.getInstance().getRetrofit(getBaseUrl())
                    .create(ServerApi.class);
        }
    }

    private String getBaseUrl() {
        if (mBaseUrl == null) {
            mBaseUrl = Constants.host;
        }
        return mBaseUrl;
    }

    /**
     * subscribeOn puts the upstream request on the IO scheduler wherever it sits in the chain.
     * observeOn makes onNext and onError run on the main thread, which the toast in subscribe
     * relies on.
     */
    protected Observable threadControl(Observable observable) {
        return observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    protected Subscription subscribe(Observable observable, final ICallback callback) {
        return observable.subscribe(new Subscriber<ResponseBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // With a null callback, errors are dropped without crash reporting or logging.
                if (callback != null) {
                    CrashReport.postCatchedException(e);
                    callback.onFailed(ExceptionEngine.handleException(e).message);
                    e.printStackTrace();
                    JLog.e("NET_ERROR", e);
                }
            }

            @Override
            public void onNext(ResponseBean responseBean) {
                Log.e("login", "onNext: = "+responseBean.code );
                if (callback != null) {
                    // These seven codes, 0 among them, all count as success and reach onCompleted.
                    // A caller that needs to tell them apart must read responseBean.code itself.
                    if (responseBean.code == SUCCESS_CODE || responseBean.code == 1112 || responseBean.code == 1115 || responseBean.code == 1003 || responseBean.code == 7001 || responseBean.code == 7002 || responseBean.code == 1107) {
                        callback.onCompleted(responseBean);
                    }
                    else if (responseBean.code == TOKEN_UNUSED) {
                        callback.onFailed(responseBean.errMsg);
                    } else if (responseBean.code == Constants.LOGIN_ERROR) {
                        // Posts a re_login event to EventBus subscribers before failing the
                        // callback.
                        EventBus.getDefault().post(new EventBusBean("re_login"));
                        callback.onFailed(responseBean.errMsg);
                    }else {
                        // Any other code shows the server's errMsg as a short toast, then fails
                        // the callback with the same text.
                        XToast.makeText(BaseApplication.getInstance(), responseBean.errMsg, Toast.LENGTH_SHORT).show();
                        callback.onFailed(responseBean.errMsg);
                    }
                }
            }
        });
    }
    /**
     * 注册设备信息
     */
    public void registerDevice(){
        new CommonModel().registDevice();
    }
    /**
     * Each call overwrites mSubscription, so after two deploy calls onDestroy can cancel only the
     * second. The returned Subscription is the caller's handle for cancelling earlier ones.
     */
    protected Subscription deploy(Observable observable, final ICallback callback) {
        mSubscription = subscribe(threadControl(observable), callback);
        return mSubscription;
    }

    public <T extends BaseReqBean> RequestBean<T> getRequest(String method, T reqBean) {
        return new RequestBean(method, reqBean);
    }

    public <T extends BaseReqBean> RequestBean<T> getRequest(RequestHeader header, T reqBean) {
        return new RequestBean(header, reqBean);
    }

    @Override
    public void onDestroy() {
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }
}
