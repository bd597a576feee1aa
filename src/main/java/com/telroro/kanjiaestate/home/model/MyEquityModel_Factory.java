/*
 * Builds MyEquityModel instances for the dependency graph. Each get call pulls a repository
 * manager, a Gson and an Application from the three providers. It builds the model with the
 * manager, then writes the other two into its fields through MyEquityModel_MembersInjector's
 * static setters. create wraps a set of providers in a new factory, and newMyEquityModel builds a
 * model with no field injection.
 */
package com.telroro.kanjiaestate.home.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyEquityModel_Factory implements Factory<MyEquityModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public MyEquityModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public MyEquityModel get() {
        return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static MyEquityModel provideInstance(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        // The constructor runs before field injection, so mGson and mApplication are still null
        // inside the constructor and are set only once both setters below have run.
        MyEquityModel instance = new MyEquityModel(repositoryManagerProvider.get());
        MyEquityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        MyEquityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static MyEquityModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new MyEquityModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Only the constructor runs, so mGson and mApplication stay null unless the caller injects
     * them afterwards.
     */
    public static MyEquityModel newMyEquityModel(IRepositoryManager repositoryManager) {
        return new MyEquityModel(repositoryManager);
    }
}
