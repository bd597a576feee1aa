/*
 * Hooks each HTTP request and response the framework routes through it: before sending, it stamps
 * app, device, analytics and token headers, and after a JSON response it checks the body's code. A
 * code of 1006 triggers refreshTokenSync, which posts device details to the install endpoint on
 * its own client and saves the returned install id, access token and unique id in SPUtils. The
 * original request is then resent with the new token and unique id. A code equal to
 * Constants.LOGIN_ERROR posts a re_login EventBus event. Both the headers and the retry read the
 * token from SPUtils, which is the state the refresh updates.
 */
package com.telroro.kanjiaestate.app;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.adhoc.adhocsdk.AdhocTracker;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.app.init.StatisticInit;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.home.model.entity.RegisterDeviceEntity;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.utils.DeviceUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.utils.ArmsUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.util.SensorsDataUtils;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * ================================================
 * 处理 {@link Response} 和 {@link Request} 的回调
 * ================================================
 */
public final class GlobalHttpHandlerImpl implements GlobalHttpHandler {
    private Context mContext;

    GlobalHttpHandlerImpl(Context context) {
        mContext = context;
    }

    /**
     * 这里可以提前对服务器返回的结果做一些操作
     * 比如token过期, 重新请求token, 并重新执行请求
     *
     */
    @Override
    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
        //如果服务器返回的accessToken过期，先请求新的accessToken，再重新执行刚才的请求
        if (!TextUtils.isEmpty(httpResult) && RequestInterceptor.isJson(response.body().contentType())) {
            try {
                // Parses with the app component's Gson; a parse failure or any other exception is
                // caught below, and the original response is returned unchanged.
                BaseResponse baseResponse = ArmsUtils.obtainAppComponentFromContext(mContext).gson().fromJson(httpResult, BaseResponse.class);
                if (baseResponse != null && baseResponse.getCode() == 1006) {
                    //注意使用同步请求
                    refreshTokenSync();
                    // Rebuilds from the request at this point of the chain, replacing only the
                    // token and unique id headers with the values the refresh just stored; if the
                    // refresh failed, the old stored values are sent again.
                    Request request = chain.request();
                    Request newRequest = request.newBuilder()
                            .header("X-TELRORO-TOKEN", (String) SPUtils.get(SPUtils.ACCESS_TOKEN, ""))
                            .header("X-TELRORO-UNIQUEID", (String) SPUtils.get("unique_id", ""))
                            .build();
                    return chain.proceed(newRequest);
                }else if (baseResponse != null && baseResponse.getCode() == Constants.LOGIN_ERROR) {
                    //通知重新登录
                    EventBus.getDefault().post(new EventBusBean("re_login"));
                }
            } catch (Exception e) {

            }
        }

        // Empty or non-JSON bodies, the LOGIN_ERROR case and all other codes return the response
        // as received.
        return response;
    }

    /**
     * 这里可以在请求服务器之前可以拿到request, 做一些操作比如给request统一添加token或者header
     *
     */
    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        // header() replaces any earlier value with the same name, so a Content-Type or token set
        // by the caller is overridden. Token, install id, client agent and unique id are read from
        // SPUtils on every request, so values saved by refreshTokenSync apply from the next
        // request on.
        return request.newBuilder()
                .header("Content-Type", "application/json")
                .header("X-TELRORO-APPID", "101")
                .header("X-TELRORO-MJB-APPID", "101003")
                .header("X-TELRORO-VERSION-CODE", String.valueOf(AppUtils.getAppVersionCode()))
                .header("X-TELRORO-VERSION-NAME", String.valueOf(AppUtils.getAppVersionName()))
                .header("X-TELRORO-DISTINCTID", SensorsDataAPI.sharedInstance(mContext).getAnonymousId())
                .header("X-TELRORO-INSTALLID", (String) SPUtils.get(SPUtils.INSTALL_ID, ""))
                .header("X-TELRORO-CLIENTAGENT", (String) SPUtils.get(SPUtils.CLIENT_AGENT, ""))
                .header("X-TELRORO-AGENCY", DeviceUtils.getChannelName(mContext))
                .header("X-TELRORO-TOKEN", (String) SPUtils.get(SPUtils.ACCESS_TOKEN, ""))
                .header("X-TELRORO-UNIQUEID", (String) SPUtils.get("unique_id", ""))
                .header("X-TELRORO-VERSION-BUILD", ArmsUtils.getString(mContext, R.string.release_time))
                .header("X-ADHOC-CLIENT-ID", AdhocTracker.getClientId())
                .header("X-TELRORO-DEBUG", Constants.isEncrypt?"":"DEBUG_TOKEN_PLACEHOLDER")
                .build();
    }

    /**
     * 刷新Token
     */
    private synchronized void refreshTokenSync() {
        // The method is synchronized, so concurrent refreshes on this handler run one at a time,
        // each still sending its own request. This fresh client has no interceptors, so the call
        // does not pass through this handler or EncryptInterceptor and cannot start another
        // refresh from inside one.
        OkHttpClient client = new OkHttpClient.Builder()
                .sslSocketFactory(SSLSocketClient.getSSLSocketFactory(), SSLSocketClient.getTrustManager())
                .hostnameVerifier(SSLSocketClient.getHostnameVerifier())
                .build();
        // Constants.host is used as a plain prefix, so it must end with a slash for the path to
        // join correctly.
        String url = Constants.host + "v3/install";
        // The agent field is formatted as model#width*height#release, e.g. MODEL#1080*1920#9 for a
        // 1080 by 1920 screen on Android 9.
        Request request = new Request.Builder()
                .url(url)
                .post(new FormBody.Builder()
                        .add("type","1")
                        .add("agent",String.format("%s#%s*%s#%s", Build.MODEL, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight(), Build.VERSION.RELEASE))
                        .add("version", android.os.Build.VERSION.RELEASE)
                        .add("imei", SensorsDataUtils.getIMEI(mContext))
                        .add("device_id", PhoneUtils.getDeviceId())
                        .add("app_id", "101")
                        .add("app_mjb_id", "101003")
                        .add("app_version", AppUtils.getAppVersionName())
                        .add("agency", DeviceUtils.getChannelName(mContext))
                        .add("wlan_mac", com.blankj.utilcode.util.DeviceUtils.getMacAddress())
                        .add("sensors_distinct_id",SensorsDataAPI.sharedInstance().getAnonymousId())
                        .add("jpush_regid",(String)SPUtils.get("jpush_regid",""))
                        .add("android_id", com.blankj.utilcode.util.DeviceUtils.getAndroidID())
                        .add("unique_id", (String) SPUtils.get("unique_id", ""))
                        .build())
                .build();
        try {
            Response response = client.newCall(request).execute();
            // Only a 2xx response is parsed; string() reads and closes the body, while the else
            // branch closes the response itself.
            if (response.isSuccessful()){
                BaseResponse<RegisterDeviceEntity> baseResponse = ArmsUtils.obtainAppComponentFromContext(mContext)
                        .gson()
                        .fromJson(response.body().string(), new TypeToken<BaseResponse<RegisterDeviceEntity>>() {}.getType());
                // With no data nothing is saved, so the caller retries with the previously stored
                // token.
                if (baseResponse != null && baseResponse.getData() != null){
                    SPUtils.put(mContext, SPUtils.INSTALL_ID, baseResponse.getData().getInstallId());
                    SPUtils.put(mContext, SPUtils.ACCESS_TOKEN, baseResponse.getData().getAccessToken());
                    SPUtils.put(mContext, "unique_id", baseResponse.getData().getUniqueId());
                    //更新token之后 更新神策超级属性
                    StatisticInit.refreshSuperProperties();
                }
            } else {
                response.close();
            }
        } catch (Exception e) {
            // Network and parse failures are only printed; the caller still resends the request
            // with whatever token is stored.
            e.printStackTrace();
        }
    }
}
