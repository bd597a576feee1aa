/*
 * Provides one process-wide OkHttpClient through a lazily created singleton. getInstance returns
 * the holder's instance. The first getOkHttpClient call builds the client with 10-second timeouts
 * and connection retry. It adds the EncryptInterceptor, then an interceptor that stamps common
 * X-TELRORO headers on every request, then whatever InterceptorHelper lists at that moment. Later
 * calls return the same client.
 */
package com.telroro.kanjiaestate.net;

import com.adhoc.adhocsdk.AdhocTracker;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.app.interceptor.EncryptInterceptor;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.utils.DeviceUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.jess.arms.utils.ArmsUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * OkHttpClient单例ClientTool
 */

public class OkHttpClientHelper {

    /**
     * Milliseconds, so connect, read and write each time out after 10 seconds.
     */
    private static final int TIME_OUT_LIMIT = 10000;

    private OkHttpClient mOkHttpClient;

    // 静态内部类单例模式
    private static final class LazyHolder {
        /**
         * Created when LazyHolder is first initialized, which happens on the first getInstance
         * call; JVM class initialization runs this once.
         */
        private static final OkHttpClientHelper INSTANCE = new OkHttpClientHelper();
    }

    private OkHttpClientHelper() {
    }

    public OkHttpClient getOkHttpClient() {
        // The client is built only once, so interceptors added to InterceptorHelper after this
        // first call never reach it.
        if (mOkHttpClient == null) {
            // OkHttp runs application interceptors in the order added. EncryptInterceptor sees
            // each outgoing request before the common headers are attached. The InterceptorHelper
            // ones run innermost, after the headers are present.
            final OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(TIME_OUT_LIMIT, TimeUnit.MILLISECONDS)
                    .readTimeout(TIME_OUT_LIMIT, TimeUnit.MILLISECONDS)
                    .writeTimeout(TIME_OUT_LIMIT, TimeUnit.MILLISECONDS)
                    .addInterceptor(new EncryptInterceptor())
                    .addInterceptor(new Interceptor() {
                        // Header values come from SPUtils, DeviceUtils and the analytics SDKs on
                        // each request, so a new access token takes effect without rebuilding the
                        // client. addHeader appends, so a header already on the request gets a
                        // second value. X-TELRORO-DEBUG is empty when Constants.isEncrypt is true.
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            // 添加公共的header
                            Request request = chain.request()
                                    .newBuilder()
                                    .addHeader("Content-Type", "application/json")
                                    .addHeader("X-TELRORO-APPID", "101")
                                    .addHeader("X-TELRORO-MJB-APPID", "101003")
                                    .addHeader("X-TELRORO-VERSION-CODE", DeviceUtils.getVersionCode() + "") //	版本号
                                    .addHeader("X-TELRORO-VERSION-NAME", DeviceUtils.getVersionName()) //	版本名
                                    .addHeader("X-TELRORO-DISTINCTID", SensorsDataAPI.sharedInstance(BaseApplication.getInstance())
                                            .getAnonymousId()) //	神策匿名ID
                                    .addHeader("X-TELRORO-INSTALLID", (String) SPUtils.get(SPUtils.INSTALL_ID, "")) //	安装id
                                    .addHeader("X-TELRORO-CLIENTAGENT", (String) SPUtils.get(SPUtils.CLIENT_AGENT, ""))//	客户端标识
                                    .addHeader("X-TELRORO-AGENCY", DeviceUtils.getChannelName(BaseApplication.getInstance()))	//渠道名称
                                    .addHeader("X-TELRORO-TOKEN", (String) SPUtils.get(SPUtils.ACCESS_TOKEN, ""))//	用户凭证
                                    .addHeader("X-TELRORO-UNIQUEID", (String) SPUtils.get("unique_id", ""))	//	来访用户唯一标志
                                    .addHeader("X-TELRORO-VERSION-BUILD", ArmsUtils.getString(BaseApplication.getInstance(), R.string.release_time))	//发布编译版本号
                                    .addHeader("X-ADHOC-CLIENT-ID",AdhocTracker.getClientId())		//Adhoc的用户标识
                                    .addHeader("X-TELRORO-DEBUG", Constants.isEncrypt ? "" : "YOUR_DEBUG_KEY")	//不加密时携带的调试标识
                                    .build();
                            return chain.proceed(request);
                        }
                    })
                    .retryOnConnectionFailure(true);
            for (Interceptor interceptor : InterceptorHelper.getInstance().getInterceptors()) {
                builder.addInterceptor(interceptor);
            }
            mOkHttpClient = builder.build();
        }
        return mOkHttpClient;
    }

    public static OkHttpClientHelper getInstance() {
        return LazyHolder.INSTANCE;
    }
}
