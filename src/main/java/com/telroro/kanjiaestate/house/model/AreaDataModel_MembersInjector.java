/*
 * Fills the two injected fields of AreaDataModel. injectMembers reads the stored providers, while
 * the static setters take ready values from AreaDataModel_Factory. The fields are package-visible,
 * so only code in this package, such as this class, can assign them directly.
 */
package com.telroro.kanjiaestate.house.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AreaDataModel_MembersInjector implements MembersInjector<AreaDataModel> {
  /**
   * Each injectMembers call queries this provider again rather than reusing an earlier value.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AreaDataModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AreaDataModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AreaDataModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AreaDataModel instance) {
    // Gson is set before Application. Each provider is asked once per call, and any value, null
    // included, is written as given.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AreaDataModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AreaDataModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
