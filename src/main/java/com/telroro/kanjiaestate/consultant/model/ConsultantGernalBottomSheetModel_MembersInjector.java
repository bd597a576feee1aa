/*
 * Sets ConsultantGernalBottomSheetModel's Gson and Application fields from two held providers,
 * either together through injectMembers or one at a time through the static setters that
 * ConsultantGernalBottomSheetModel_Factory uses.
 */
package com.telroro.kanjiaestate.consultant.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsultantGernalBottomSheetModel_MembersInjector implements MembersInjector<ConsultantGernalBottomSheetModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ConsultantGernalBottomSheetModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ConsultantGernalBottomSheetModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ConsultantGernalBottomSheetModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is injected before Application; each call fetches new values from the providers and
   * overwrites whatever the fields held.
   */
  @Override
  public void injectMembers(ConsultantGernalBottomSheetModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ConsultantGernalBottomSheetModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Direct field write, possible because the field is package-private and this class sits in the
   * same package.
   */
  public static void injectMApplication(
      ConsultantGernalBottomSheetModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
