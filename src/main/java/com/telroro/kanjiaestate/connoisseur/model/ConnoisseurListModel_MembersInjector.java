/*
 * Writes mGson and mApplication into an existing ConnoisseurListModel. injectMembers pulls one
 * value from each provider held since construction and passes it to the static setters, which the
 * factory also calls right after building the model. The setters assign package-private fields
 * directly.
 */
package com.telroro.kanjiaestate.connoisseur.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConnoisseurListModel_MembersInjector implements MembersInjector<ConnoisseurListModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public ConnoisseurListModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<ConnoisseurListModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ConnoisseurListModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(ConnoisseurListModel instance) {

        // One value is fetched from each provider per injection. A null from either provider is
        // stored as is.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }


    public static void injectMGson(ConnoisseurListModel instance, Gson mGson) {
        instance.mGson = mGson;
    }


    public static void injectMApplication(ConnoisseurListModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
