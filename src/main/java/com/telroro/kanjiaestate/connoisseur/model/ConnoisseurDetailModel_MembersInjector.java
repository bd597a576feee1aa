/*
 * Sets mGson and mApplication on an existing ConnoisseurDetailModel. injectMembers takes one value
 * from each provider given at construction and passes it to the static setters, which the factory
 * also calls directly after building the model. Because the setters assign package-private fields,
 * this class must share the model's package.
 */
package com.telroro.kanjiaestate.connoisseur.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConnoisseurDetailModel_MembersInjector implements MembersInjector<ConnoisseurDetailModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public ConnoisseurDetailModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<ConnoisseurDetailModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ConnoisseurDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(ConnoisseurDetailModel instance) {

        // Each provider is read once per call. Gson is assigned first, and neither value is
        // checked for null.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }


    public static void injectMGson(ConnoisseurDetailModel instance, Gson mGson) {
        instance.mGson = mGson;
    }


    public static void injectMApplication(ConnoisseurDetailModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
