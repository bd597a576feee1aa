/*
 * Fills the Gson and Application fields of an already constructed ConnoisseurOrderModel.
 * injectMembers takes one value from each provider and assigns them through the static setters,
 * which the factory also calls directly. The setters write the fields without accessors, which
 * compiles only because those fields are package-private and this class sits in the model's
 * package.
 */
package com.telroro.kanjiaestate.connoisseur.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConnoisseurOrderModel_MembersInjector
    implements MembersInjector<ConnoisseurOrderModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ConnoisseurOrderModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ConnoisseurOrderModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ConnoisseurOrderModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Queries both providers anew on each call, so what ends up stored depends on whether those
   * providers return the same object each time.
   */
  @Override
  public void injectMembers(ConnoisseurOrderModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ConnoisseurOrderModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ConnoisseurOrderModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
