/*
 * Sets the injected Gson and Application fields of a BuyHouseDemandModel that already exists.
 * injectMembers pulls a fresh value from each provider on every call. The static inject methods
 * let the factory assign values it already holds. Direct assignment works because the target
 * fields are package-private and in the same package.
 */
package com.telroro.kanjiaestate.im.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyHouseDemandModel_MembersInjector implements MembersInjector<BuyHouseDemandModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BuyHouseDemandModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BuyHouseDemandModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BuyHouseDemandModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BuyHouseDemandModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Overwrites whatever the field currently holds, including a null left by onDestroy.
   */
  public static void injectMGson(BuyHouseDemandModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BuyHouseDemandModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
