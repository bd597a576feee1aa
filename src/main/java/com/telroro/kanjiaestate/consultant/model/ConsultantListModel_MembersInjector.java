/*
 * Injects ConsultantListModel's two fields from held Gson and Application providers; the static
 * setters are shared with ConsultantListModel_Factory, which calls them right after constructing
 * the model.
 */
package com.telroro.kanjiaestate.consultant.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsultantListModel_MembersInjector implements MembersInjector<ConsultantListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ConsultantListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ConsultantListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ConsultantListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ConsultantListModel instance) {
    // The order is Gson then Application, matching the factory's provideInstance; a provider that
    // throws leaves the later field unset.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ConsultantListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Assigns the package-private field directly from within the same package, with no null check.
   */
  public static void injectMApplication(ConsultantListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
