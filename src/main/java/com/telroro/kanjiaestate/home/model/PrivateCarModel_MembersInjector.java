/*
 * Sets PrivateCarModel's mGson and mApplication fields from two providers. injectMembers takes one
 * value from each provider per call and hands it to a static setter. That setter assigns the
 * package-private field, which is the same path the factory uses after constructing a model.
 */
package com.telroro.kanjiaestate.home.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivateCarModel_MembersInjector implements MembersInjector<PrivateCarModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public PrivateCarModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<PrivateCarModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new PrivateCarModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(PrivateCarModel instance) {
        // Gson is set first, then Application. Each call queries both providers again, so a second
        // call on the same instance overwrites both fields.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Plain field assignment: a null argument leaves the field null.
     */
    public static void injectMGson(PrivateCarModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(PrivateCarModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
