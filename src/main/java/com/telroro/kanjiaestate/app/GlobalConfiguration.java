/*
 * Supplies the framework's global settings for networking, JSON, image loading and caching, and
 * registers this app's Application, Activity and Fragment lifecycle callbacks. applyOptions fills
 * the GlobalConfigModule builder with the base URL, the Glide image loader, and
 * GlobalHttpHandlerImpl for request and response hooks. It also sets ResponseErrorListenerImpl and
 * configuration lambdas for Gson, Retrofit, OkHttp and RxCache. The three inject methods each add
 * one new instance of the matching callback class to the list the framework passes in.
 */
package com.telroro.kanjiaestate.app;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.telroro.kanjiaestate.app.imageloader.strategy.GlideImageLoaderStrategy;
import com.telroro.kanjiaestate.app.interceptor.EncryptInterceptor;
import com.telroro.kanjiaestate.utils.Constants;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.ConfigModule;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.progressmanager.ProgressManager;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.HttpUrl;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * ================================================
 * 框架全局配置: 网络、图片加载及各生命周期回调的注入
 * ================================================
 */
public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        // HTTP logging is switched off; the base URL is given as a lambda, so Constants.host is
        // read when the framework asks for the URL rather than during this call.
        builder.printHttpLogLevel(RequestInterceptor.Level.NONE)
                .baseurl(() -> HttpUrl.parse(Constants.host))
                //图片加载框架
                .imageLoaderStrategy(new GlideImageLoaderStrategy())
                .globalHttpHandler(new GlobalHttpHandlerImpl(context))
                .responseErrorListener(new ResponseErrorListenerImpl())
                .gsonConfiguration((context1, gsonBuilder) ->//这里可以自己自定义配置Gson的参数
                        gsonBuilder.serializeNulls()
                            .enableComplexMapKeySerialization())

                .retrofitConfiguration((context1, retrofitBuilder) ->//这里可以自己自定义配置Retrofit的参数
                        retrofitBuilder.addConverterFactory(GsonConverterFactory.create()))

                .okhttpConfiguration((context1, okhttpBuilder) -> {//这里可以自己自定义配置Okhttp的参数

                    // Added first, so it sits ahead of the interceptors that ProgressManager and
                    // RetrofitUrlManager add further down.
                    okhttpBuilder.addInterceptor(new EncryptInterceptor());
                    okhttpBuilder.sslSocketFactory(SSLSocketClient.getSSLSocketFactory(), SSLSocketClient.getTrustManager());
                    okhttpBuilder.hostnameVerifier(SSLSocketClient.getHostnameVerifier());
                    // Connect, read and write each give up after 10 seconds.
                    okhttpBuilder.connectTimeout(10, TimeUnit.SECONDS);
                    okhttpBuilder.readTimeout(10, TimeUnit.SECONDS);
                    okhttpBuilder.writeTimeout(10, TimeUnit.SECONDS);
                    ProgressManager.getInstance().with(okhttpBuilder);
                    //动态切换baseurl配置
                    RetrofitUrlManager.getInstance().setDebug(false);
                    // Registers RetrofitUrlManager's interceptor on this client, through which
                    // individual requests can be sent to a host other than the base URL.
                    RetrofitUrlManager.getInstance().with(okhttpBuilder);
                })
                .rxCacheConfiguration((context1, rxCacheBuilder) -> {
                    //这里可以自己自定义配置RxCache的参数
                    rxCacheBuilder.useExpiredDataIfLoaderNotAvailable(true);
                    return null;
                });
    }

    /**
     * Adding AppLifecyclesImpl here is what makes its onCreate run the startup initializers.
     */
    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        //向 Application 的生命周期中注入一些自定义逻辑
        lifecycles.add(new AppLifecyclesImpl());
    }

    /**
     * One ActivityLifecycleCallbacksImpl is created per call, and its timing fields are shared by
     * every activity it observes.
     */
    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        //向 Activity 的生命周期中注入一些自定义逻辑
        lifecycles.add(new ActivityLifecycleCallbacksImpl());
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        //向 Fragment 的生命周期中注入一些自定义逻辑
        lifecycles.add(new FragmentLifecycleCallbacksImpl());
    }

}
