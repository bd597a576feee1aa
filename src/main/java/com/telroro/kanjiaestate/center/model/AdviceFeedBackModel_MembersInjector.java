/*
 * Fills AdviceFeedBackModel's Gson and Application fields after construction. The values come
 * either from the providers held here or from arguments passed to the static setters.
 */
package com.telroro.kanjiaestate.center.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdviceFeedBackModel_MembersInjector implements MembersInjector<AdviceFeedBackModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AdviceFeedBackModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AdviceFeedBackModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AdviceFeedBackModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AdviceFeedBackModel instance) {
    // The providers are asked again on every call. Running this a second time replaces the current
    // field values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-private field directly, which is possible because this class is in the
   * same package as the model.
   */
  public static void injectMGson(AdviceFeedBackModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AdviceFeedBackModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
