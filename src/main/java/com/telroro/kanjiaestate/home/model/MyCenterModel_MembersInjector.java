/*
 * Fills the two injectable fields of MyCenterModel, mGson and mApplication, from a pair of
 * providers. injectMembers takes one value from each provider and hands it to the matching static
 * setter. Each setter writes the package-private field directly, so the setters can also be called
 * alone with values already in hand.
 */
package com.telroro.kanjiaestate.home.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCenterModel_MembersInjector implements MembersInjector<MyCenterModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    /**
     * Keeps the providers rather than their values, so every injectMembers call asks both
     * providers again.
     */
    public MyCenterModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<MyCenterModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new MyCenterModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(MyCenterModel instance) {
        // Gson is set before Application. An instance passed twice gets both fields overwritten
        // with whatever the providers return at that moment.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Direct field write: the field must stay non-private and in this package for this assignment
     * to compile.
     */
    public static void injectMGson(MyCenterModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(MyCenterModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
