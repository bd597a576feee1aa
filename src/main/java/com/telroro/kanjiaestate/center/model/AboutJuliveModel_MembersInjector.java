/*
 * Sets AboutJuliveModel's two @Inject fields on an instance that already exists. injectMembers
 * takes the values from the stored providers, and the factory calls the static setters with values
 * it has fetched itself.
 */
package com.telroro.kanjiaestate.center.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutJuliveModel_MembersInjector implements MembersInjector<AboutJuliveModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AboutJuliveModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AboutJuliveModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AboutJuliveModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AboutJuliveModel instance) {
    // Each call asks the providers for values again, so injecting after onDestroy refills the
    // cleared fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, which compiles only because this class is in the
   * model's package.
   */
  public static void injectMGson(AboutJuliveModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AboutJuliveModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
