/*
 * Produces ConnoisseurDetailModel instances. It constructs each one with the repository manager
 * from its provider, then sets mGson and mApplication through the members injector's static
 * setters. The providers are captured once at construction. get and the static provideInstance
 * build a fresh model on every call, while newConnoisseurDetailModel builds one without any field
 * injection.
 */
package com.telroro.kanjiaestate.connoisseur.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnoisseurDetailModel_Factory implements Factory<ConnoisseurDetailModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public ConnoisseurDetailModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ConnoisseurDetailModel get() {
        return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static ConnoisseurDetailModel provideInstance(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        // Building the instance comes first because the field setters need an object to write to.
        // Between this line and the next two, both fields are null.
        ConnoisseurDetailModel instance = new ConnoisseurDetailModel(repositoryManagerProvider.get());
        ConnoisseurDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        ConnoisseurDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static ConnoisseurDetailModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new ConnoisseurDetailModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Returns a model whose injected fields are still unset. It is only usable once something sets
     * mGson and mApplication.
     */
    public static ConnoisseurDetailModel newConnoisseurDetailModel(IRepositoryManager repositoryManager) {
        return new ConnoisseurDetailModel(repositoryManager);
    }
}
