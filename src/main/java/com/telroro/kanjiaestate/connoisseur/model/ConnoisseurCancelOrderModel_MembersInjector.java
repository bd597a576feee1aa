/*
 * Sets the two injected fields of ConnoisseurCancelOrderModel, mGson and mApplication, on an
 * instance that already exists. injectMembers takes one value from each held provider and passes
 * them to the static setters, which the model's factory also calls directly. The setters write the
 * model's package-private fields, so this class has to be in the same package.
 */
package com.telroro.kanjiaestate.connoisseur.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConnoisseurCancelOrderModel_MembersInjector implements MembersInjector<ConnoisseurCancelOrderModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public ConnoisseurCancelOrderModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<ConnoisseurCancelOrderModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ConnoisseurCancelOrderModel_MembersInjector(
                mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(ConnoisseurCancelOrderModel instance) {

        // Gson is written before Application. The two writes do not depend on each other, and a
        // provider that returns null leaves that field null.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }


    /**
     * Overwrites whatever mGson held before, so calling it after onDestroy makes the field usable
     * again.
     */
    public static void injectMGson(ConnoisseurCancelOrderModel instance, Gson mGson) {
        instance.mGson = mGson;
    }


    public static void injectMApplication(ConnoisseurCancelOrderModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
