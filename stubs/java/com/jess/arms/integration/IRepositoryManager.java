package com.jess.arms.integration;

import android.content.Context;

/** Stand-in for MVPArms 2.x IRepositoryManager: hands out Retrofit services and cache services. */
public interface IRepositoryManager {
    <T> T obtainRetrofitService(Class<T> service);

    <T> T obtainCacheService(Class<T> cache);

    void clearAllCache();

    Context getContext();
}
