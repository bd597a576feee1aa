/*
 * Creates ConnoisseurContentDetailModel objects. It calls the constructor with a repository
 * manager from its provider, then uses the members injector's static setters to fill mGson and
 * mApplication from the other two providers. The three providers are fixed at construction. get
 * delegates to the static provideInstance, which a component can call directly.
 * newConnoisseurContentDetailModel performs only the constructor step.
 */
package com.telroro.kanjiaestate.connoisseur.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnoisseurContentDetailModel_Factory implements Factory<ConnoisseurContentDetailModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public ConnoisseurContentDetailModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ConnoisseurContentDetailModel get() {
        // No caching happens here. Every get builds a new model and asks each provider for a
        // value.
        return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static ConnoisseurContentDetailModel provideInstance(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        // Only the repository manager goes through the constructor. The two fields are set
        // afterwards, so they stay null until the two injector calls complete.
        ConnoisseurContentDetailModel instance =
                new ConnoisseurContentDetailModel(repositoryManagerProvider.get());
        ConnoisseurContentDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        ConnoisseurContentDetailModel_MembersInjector.injectMApplication(
                instance, mApplicationProvider.get());
        return instance;
    }

    public static ConnoisseurContentDetailModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new ConnoisseurContentDetailModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Skips field injection, so the model's mGson and mApplication are still null when it is
     * returned.
     */
    public static ConnoisseurContentDetailModel newConnoisseurContentDetailModel(IRepositoryManager repositoryManager) {
        return new ConnoisseurContentDetailModel(repositoryManager);
    }
}
