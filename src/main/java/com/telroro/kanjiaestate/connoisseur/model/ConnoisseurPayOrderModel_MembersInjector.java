/*
 * Injects Gson and Application into an existing ConnoisseurPayOrderModel. injectMembers reads one
 * value from each provider and hands it to the matching static setter; the factory calls those
 * setters itself right after construction. Direct assignment to instance.mGson works only because
 * the fields are package-private and this class shares their package.
 */
package com.telroro.kanjiaestate.connoisseur.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConnoisseurPayOrderModel_MembersInjector
    implements MembersInjector<ConnoisseurPayOrderModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ConnoisseurPayOrderModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ConnoisseurPayOrderModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ConnoisseurPayOrderModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call asks both providers again, so the values stored depend on whether those providers
   * return the same object every time.
   */
  @Override
  public void injectMembers(ConnoisseurPayOrderModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ConnoisseurPayOrderModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ConnoisseurPayOrderModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
