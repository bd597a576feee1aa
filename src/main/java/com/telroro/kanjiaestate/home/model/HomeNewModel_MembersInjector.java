/*
 * Fills HomeNewModel's two injected fields, Gson then Application, either from the providers it
 * holds or from values passed to its static methods.
 */
package com.telroro.kanjiaestate.home.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeNewModel_MembersInjector implements MembersInjector<HomeNewModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HomeNewModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HomeNewModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new HomeNewModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(HomeNewModel instance) {
    // Each provider is asked once per call, in this order; a provider that throws stops injection
    // before the Application field is set.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why this class shares the model's package.
   */
  public static void injectMGson(HomeNewModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(HomeNewModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
