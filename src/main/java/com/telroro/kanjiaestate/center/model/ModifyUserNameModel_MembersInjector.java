/*
 * Sets the Gson and Application fields on a ModifyUserNameModel that already exists. injectMembers
 * takes one value from each stored provider per call and forwards it to the static setters.
 * ModifyUserNameModel_Factory calls those setters directly after construction, without creating an
 * instance of this class.
 */
package com.telroro.kanjiaestate.center.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyUserNameModel_MembersInjector implements MembersInjector<ModifyUserNameModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ModifyUserNameModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ModifyUserNameModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ModifyUserNameModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ModifyUserNameModel instance) {
    // The order is Gson first, then Application; each provider is queried once per call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ModifyUserNameModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ModifyUserNameModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
