/*
 * Fills QAListModel's mGson and mApplication from two providers. injectMembers reads each provider
 * once per call and hands the value to a static setter that writes the package-private field. The
 * setters are shared with QAListModel_Factory, which calls them directly after construction.
 */
package com.telroro.kanjiaestate.home.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QAListModel_MembersInjector implements MembersInjector<QAListModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public QAListModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<QAListModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new QAListModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(QAListModel instance) {
        // Gson is injected before Application. Both providers are queried on every call, so
        // repeated injection overwrites the fields.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(QAListModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    /**
     * Direct assignment, with no check on the value.
     */
    public static void injectMApplication(QAListModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
