/*
 * Sets HouseListModel's two injected fields, either from stored providers in injectMembers or from
 * values passed to the static setters. HouseListModel_Factory uses the static setters right after
 * construction. Direct field writes work only because this class shares the model's package.
 */
package com.telroro.kanjiaestate.house.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseListModel_MembersInjector implements MembersInjector<HouseListModel> {
  /**
   * Queried again on every injectMembers call; no value is cached here.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HouseListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HouseListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HouseListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(HouseListModel instance) {
    // Gson is set before Application. Whatever the providers return, null included, is written
    // without checks.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(HouseListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(HouseListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
