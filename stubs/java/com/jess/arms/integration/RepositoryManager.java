package com.jess.arms.integration;

import android.app.Application;
import android.content.Context;

import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.LruCache;

import io.rx_cache2.internal.RxCache;

import retrofit2.Retrofit;

/**
 * Stand-in for MVPArms 2.x RepositoryManager: one Retrofit service and one cache service per
 * interface, created on first request and kept.
 */
public class RepositoryManager implements IRepositoryManager {
    private final Application mApplication;
    private final Retrofit mRetrofit;
    private final RxCache mRxCache;
    private final Cache<String, Object> mRetrofitServiceCache = new LruCache<>(150);
    private final Cache<String, Object> mCacheServiceCache = new LruCache<>(150);

    /**
     * MVPArms takes Retrofit and RxCache as Dagger Lazy values, created on first use; this stub
     * takes ready-built instances.
     */
    public RepositoryManager(Application application, Retrofit retrofit, RxCache rxCache) {
        this.mApplication = application;
        this.mRetrofit = retrofit;
        this.mRxCache = rxCache;
    }

    @SuppressWarnings("unchecked")
    @Override
    public synchronized <T> T obtainRetrofitService(Class<T> service) {
        Object s = mRetrofitServiceCache.get(service.getCanonicalName());
        if (s == null) {
            s = mRetrofit.create(service);
            mRetrofitServiceCache.put(service.getCanonicalName(), s);
        }
        return (T) s;
    }

    @SuppressWarnings("unchecked")
    @Override
    public synchronized <T> T obtainCacheService(Class<T> cache) {
        Object s = mCacheServiceCache.get(cache.getCanonicalName());
        if (s == null) {
            s = mRxCache.using(cache);
            mCacheServiceCache.put(cache.getCanonicalName(), s);
        }
        return (T) s;
    }

    @Override
    public void clearAllCache() {
        mRxCache.evictAll();
    }

    @Override
    public Context getContext() {
        return mApplication;
    }
}
