/*
 * Fills the Gson and Application fields of an already constructed FreeDisturbModel from two
 * providers. injectMembers draws one value from each provider on every call and passes it to the
 * static setters. The setters write the fields directly and can also be called on their own with
 * values the caller already has.
 */
package com.telroro.kanjiaestate.center.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FreeDisturbModel_MembersInjector implements MembersInjector<FreeDisturbModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FreeDisturbModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FreeDisturbModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FreeDisturbModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FreeDisturbModel instance) {
    // Gson is assigned before Application, and each provider is asked for a value once per
    // injectMembers call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(FreeDisturbModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FreeDisturbModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
