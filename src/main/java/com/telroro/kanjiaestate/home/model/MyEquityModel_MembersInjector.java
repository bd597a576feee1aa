/*
 * Sets MyEquityModel's mGson and mApplication fields from two providers. injectMembers reads each
 * provider once per call and passes the value to a static setter that assigns the field. The same
 * setters are used by MyEquityModel_Factory right after it builds a model.
 */
package com.telroro.kanjiaestate.home.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyEquityModel_MembersInjector implements MembersInjector<MyEquityModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public MyEquityModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<MyEquityModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new MyEquityModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(MyEquityModel instance) {
        // The order is Gson, then Application. Both providers are queried anew on every call, so
        // injecting the same instance twice replaces both fields.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Assigns the package-private field directly, whatever value is passed, null included.
     */
    public static void injectMGson(MyEquityModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(MyEquityModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
