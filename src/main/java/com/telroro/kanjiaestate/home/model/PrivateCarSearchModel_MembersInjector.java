/*
 * Sets PrivateCarSearchModel's mGson and mApplication fields from two providers. Each
 * injectMembers call reads both providers and passes the values to static setters. Those setters
 * assign the package-private fields directly, the same route PrivateCarSearchModel_Factory takes
 * after construction.
 */
package com.telroro.kanjiaestate.home.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivateCarSearchModel_MembersInjector implements MembersInjector<PrivateCarSearchModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public PrivateCarSearchModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<PrivateCarSearchModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new PrivateCarSearchModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(PrivateCarSearchModel instance) {
        // Gson then Application. Calling this again on the same instance replaces both fields with
        // fresh provider values.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(PrivateCarSearchModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    /**
     * Stores the argument as given, null included.
     */
    public static void injectMApplication(PrivateCarSearchModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
