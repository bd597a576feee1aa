/*
 * Creates PrivateCarModel objects for the dependency graph from three providers. get delegates to
 * provideInstance. That method builds the model with the repository manager, then sets mGson and
 * mApplication through PrivateCarModel_MembersInjector's static methods. create builds a factory
 * around the providers, while newPrivateCarModel skips field injection and returns a model with
 * only the constructor argument set.
 */
package com.telroro.kanjiaestate.home.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivateCarModel_Factory implements Factory<PrivateCarModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public PrivateCarModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public PrivateCarModel get() {
        // Every call builds a new model, because nothing here keeps an earlier result; any reuse
        // would have to come from a scope above this factory.
        return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static PrivateCarModel provideInstance(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        // Constructor injection first, field injection second: both fields are null while the
        // constructor runs and are set only after this line returns.
        PrivateCarModel instance = new PrivateCarModel(repositoryManagerProvider.get());
        PrivateCarModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        PrivateCarModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static PrivateCarModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new PrivateCarModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Only the repository manager is supplied here, so the two injected fields remain null.
     */
    public static PrivateCarModel newPrivateCarModel(IRepositoryManager repositoryManager) {
        return new PrivateCarModel(repositoryManager);
    }
}
