/*
 * Creates ConnoisseurListModel objects. It calls the constructor with a repository manager from
 * its provider and then fills mGson and mApplication through the members injector's static
 * setters. The three providers are captured at construction. get and provideInstance return a new
 * model each time, and newConnoisseurListModel skips field injection.
 */
package com.telroro.kanjiaestate.connoisseur.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnoisseurListModel_Factory implements Factory<ConnoisseurListModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public ConnoisseurListModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ConnoisseurListModel get() {
        return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static ConnoisseurListModel provideInstance(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        // Constructor injection happens first, and the two field writes follow on the new
        // instance. Until those writes finish, both fields are null.
        ConnoisseurListModel instance = new ConnoisseurListModel(repositoryManagerProvider.get());
        ConnoisseurListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        ConnoisseurListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static ConnoisseurListModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new ConnoisseurListModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Only the repository manager is supplied, so mGson and mApplication remain null on the
     * result.
     */
    public static ConnoisseurListModel newConnoisseurListModel(IRepositoryManager repositoryManager) {
        return new ConnoisseurListModel(repositoryManager);
    }
}
