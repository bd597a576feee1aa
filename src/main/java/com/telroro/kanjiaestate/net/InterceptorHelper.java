package com.telroro.kanjiaestate.net;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;

/**
 * Extra interceptors for the old stack's OkHttpClient. They must be added before the first
 * OkHttpClientHelper.getOkHttpClient() call.
 */
public class InterceptorHelper {

    private final List<Interceptor> mInterceptors = new ArrayList<>();

    private static final class LazyHolder {
        private static final InterceptorHelper INSTANCE = new InterceptorHelper();
    }

    private InterceptorHelper() {
    }

    public static InterceptorHelper getInstance() {
        return LazyHolder.INSTANCE;
    }

    public void addInterceptor(Interceptor interceptor) {
        mInterceptors.add(interceptor);
    }

    public List<Interceptor> getInterceptors() {
        return mInterceptors;
    }
}
