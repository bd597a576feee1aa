/*
 * Builds ConnoisseurCancelOrderModel instances for the dependency graph. get takes a repository
 * manager, a Gson and an Application from the three providers held since construction. It passes
 * the manager to the constructor and then sets the two fields through the members injector. The
 * static create and provideInstance let a component wire the model without holding a factory
 * instance. newConnoisseurCancelOrderModel builds one with no field injection at all.
 */
package com.telroro.kanjiaestate.connoisseur.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnoisseurCancelOrderModel_Factory implements Factory<ConnoisseurCancelOrderModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public ConnoisseurCancelOrderModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ConnoisseurCancelOrderModel get() {
        // Each call queries all three providers again. Whether instances are shared therefore
        // depends on how those providers are scoped, not on this factory.
        return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static ConnoisseurCancelOrderModel provideInstance(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        // The constructor has to run before the fields can be set on the instance. Until the next
        // two statements run, mGson and mApplication are null.
        ConnoisseurCancelOrderModel instance =
                new ConnoisseurCancelOrderModel(repositoryManagerProvider.get());
        ConnoisseurCancelOrderModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        ConnoisseurCancelOrderModel_MembersInjector.injectMApplication(
                instance, mApplicationProvider.get());
        return instance;
    }

    public static ConnoisseurCancelOrderModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new ConnoisseurCancelOrderModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * The returned model keeps mGson and mApplication null. A caller using this path has to set
     * them itself, for example with the members injector's static setters.
     */
    public static ConnoisseurCancelOrderModel newConnoisseurCancelOrderModel(IRepositoryManager repositoryManager) {
        return new ConnoisseurCancelOrderModel(repositoryManager);
    }
}
