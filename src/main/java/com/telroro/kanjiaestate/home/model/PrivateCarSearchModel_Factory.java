/*
 * Produces PrivateCarSearchModel instances from a repository manager, a Gson and an Application
 * provider. get hands off to provideInstance. That method builds the model through its
 * constructor, then fills mGson and mApplication through PrivateCarSearchModel_MembersInjector's
 * static setters. create wraps providers in a factory, and newPrivateCarSearchModel builds a model
 * with only the constructor argument.
 */
package com.telroro.kanjiaestate.home.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivateCarSearchModel_Factory implements Factory<PrivateCarSearchModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public PrivateCarSearchModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public PrivateCarSearchModel get() {
        return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static PrivateCarSearchModel provideInstance(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        // The repository manager is read once here and passed to the constructor, and the two
        // field values are read only after the constructor returns.
        PrivateCarSearchModel instance =
                new PrivateCarSearchModel(repositoryManagerProvider.get());
        PrivateCarSearchModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        // Application is set last, so once provideInstance returns both injected fields hold
        // whatever their providers returned.
        PrivateCarSearchModel_MembersInjector.injectMApplication(
                instance, mApplicationProvider.get());
        return instance;
    }

    public static PrivateCarSearchModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new PrivateCarSearchModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Leaves mGson and mApplication null, because no setter runs.
     */
    public static PrivateCarSearchModel newPrivateCarSearchModel(
            IRepositoryManager repositoryManager) {
        return new PrivateCarSearchModel(repositoryManager);
    }
}
