/*
 * Sets LocationModel's injected Gson and Application fields, either from the held providers in
 * injectMembers or from values given to the static helpers.
 */
package com.telroro.kanjiaestate.home.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationModel_MembersInjector implements MembersInjector<LocationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LocationModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LocationModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LocationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LocationModel instance) {
    // Gson is requested and assigned before Application; if the first provider throws, the second
    // field stays unset.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(LocationModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Assigns the package-private field directly, which requires this class to sit in the model's
   * package.
   */
  public static void injectMApplication(LocationModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
