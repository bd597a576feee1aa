/*
 * Sets HouseMeasureModel's two injected fields, either through injectMembers from stored providers
 * or through the static setters with ready values. HouseMeasureModel_Factory calls the static
 * setters right after the constructor. Writing the package-visible fields directly works only
 * because this class is in the model's package.
 */
package com.telroro.kanjiaestate.house.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseMeasureModel_MembersInjector implements MembersInjector<HouseMeasureModel> {
  /**
   * Asked again on each injectMembers call; this class keeps no earlier value.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HouseMeasureModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HouseMeasureModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HouseMeasureModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(HouseMeasureModel instance) {
    // Gson is written before Application. Each provider is called once per injection, and its
    // result, even null, is assigned unchanged.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(HouseMeasureModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(HouseMeasureModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
