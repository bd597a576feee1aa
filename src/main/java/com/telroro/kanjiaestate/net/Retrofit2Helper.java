/*
 * Caches one Retrofit per base url in a lazily created singleton, so every service built for a
 * host reuses the same instance and its Gson converter and call adapter.
 */
package com.telroro.kanjiaestate.net;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit单例: one Retrofit per base url, all sharing OkHttpClientHelper's client. ServerApi
 * returns rx.Observable, hence the RxJava 1 call adapter.
 */
public class Retrofit2Helper {

    /**
     * Keyed by the exact baseUrl string, so two spellings of one host, such as with and without a
     * trailing slash, get separate entries.
     */
    private final Map<String, Retrofit> mRetrofits = new HashMap<>();

    /**
     * Holder idiom: the JVM creates INSTANCE on the first getInstance call, once and
     * thread-safely, without a lock.
     */
    private static final class LazyHolder {
        private static final Retrofit2Helper INSTANCE = new Retrofit2Helper();
    }

    private Retrofit2Helper() {
    }

    public static Retrofit2Helper getInstance() {
        return LazyHolder.INSTANCE;
    }

    /**
     * Synchronized so the lookup, build and put run as one step; two threads asking for the same
     * new url cannot each build and store a Retrofit.
     */
    public synchronized Retrofit getRetrofit(String baseUrl) {
        Retrofit retrofit = mRetrofits.get(baseUrl);
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(OkHttpClientHelper.getInstance().getOkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
            mRetrofits.put(baseUrl, retrofit);
        }
        return retrofit;
    }
}
