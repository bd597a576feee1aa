/*
 * Sets the two field-injected dependencies of SeekHouseResultModel. injectMembers fetches one
 * value per provider and assigns it. The static setters are what SeekHouseResultModel_Factory uses
 * on a freshly constructed instance.
 */
package com.telroro.kanjiaestate.house.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeekHouseResultModel_MembersInjector implements MembersInjector<SeekHouseResultModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SeekHouseResultModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SeekHouseResultModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SeekHouseResultModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Assigns Gson and then Application. Calling it again re-queries the providers and can overwrite
   * both fields.
   */
  @Override
  public void injectMembers(SeekHouseResultModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A direct assignment to the package-private field, which works only because this class shares
   * the model's package.
   */
  public static void injectMGson(SeekHouseResultModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SeekHouseResultModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
