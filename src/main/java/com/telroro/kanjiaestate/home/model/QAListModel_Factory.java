/*
 * Creates QAListModel instances from three providers. get passes them to provideInstance, which
 * builds the model with the repository manager and then sets mGson and mApplication through
 * QAListModel_MembersInjector's static methods. create returns a factory holding the providers.
 * newQAListModel builds a model with only the constructor argument, so its injected fields stay
 * null.
 */
package com.telroro.kanjiaestate.home.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QAListModel_Factory implements Factory<QAListModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public QAListModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public QAListModel get() {
        return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static QAListModel provideInstance(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        // Both fields are unset while the constructor runs and are assigned by the two lines
        // below.
        QAListModel instance = new QAListModel(repositoryManagerProvider.get());
        QAListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        QAListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static QAListModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new QAListModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * No field injection here: a caller using this must set mGson and mApplication itself if it
     * needs them.
     */
    public static QAListModel newQAListModel(IRepositoryManager repositoryManager) {
        return new QAListModel(repositoryManager);
    }
}
