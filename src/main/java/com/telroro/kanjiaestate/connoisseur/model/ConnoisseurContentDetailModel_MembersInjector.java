/*
 * Fills mGson and mApplication on an already built ConnoisseurContentDetailModel. injectMembers
 * pulls one value from each stored provider and passes them to two static setters, which the
 * factory also uses right after constructing the model. The setters assign the package-private
 * fields directly.
 */
package com.telroro.kanjiaestate.connoisseur.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConnoisseurContentDetailModel_MembersInjector implements MembersInjector<ConnoisseurContentDetailModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public ConnoisseurContentDetailModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<ConnoisseurContentDetailModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ConnoisseurContentDetailModel_MembersInjector(
                mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(ConnoisseurContentDetailModel instance) {

        // Each provider is asked once per injection. The order matters only if the providers have
        // side effects on each other, and nothing here creates such a dependency.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }


    public static void injectMGson(ConnoisseurContentDetailModel instance, Gson mGson) {
        instance.mGson = mGson;
    }


    /**
     * A plain field write with no null check, so a null Application is stored as given.
     */
    public static void injectMApplication(ConnoisseurContentDetailModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
