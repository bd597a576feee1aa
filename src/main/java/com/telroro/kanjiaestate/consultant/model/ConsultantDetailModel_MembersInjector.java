/*
 * Fills ConsultantDetailModel's two @Inject fields from held providers; injectMembers reads each
 * provider once per call and assigns through the static setters, which the model's factory also
 * calls directly.
 */
package com.telroro.kanjiaestate.consultant.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsultantDetailModel_MembersInjector implements MembersInjector<ConsultantDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ConsultantDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ConsultantDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ConsultantDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ConsultantDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, which works because this class shares the model's
   * package; a null argument is accepted and leaves the field null.
   */
  public static void injectMGson(ConsultantDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ConsultantDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
