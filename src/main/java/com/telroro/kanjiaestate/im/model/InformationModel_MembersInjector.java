/*
 * Writes the Gson and Application fields of an existing InformationModel. injectMembers requests a
 * value from each provider per call and forwards it to the static setters. The factory uses those
 * setters with values it has already fetched. Direct writes work because the fields are
 * package-private in this package.
 */
package com.telroro.kanjiaestate.im.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InformationModel_MembersInjector implements MembersInjector<InformationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InformationModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<InformationModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new InformationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(InformationModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Replaces the current value unconditionally, even a null left by onDestroy.
   */
  public static void injectMGson(InformationModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(InformationModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
