/*
 * Sets the two @Inject fields of an existing CollectionModel. injectMembers pulls the values from
 * the stored providers, and the static setters take values given by the caller, as the factory
 * does.
 */
package com.telroro.kanjiaestate.center.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionModel_MembersInjector implements MembersInjector<CollectionModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CollectionModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CollectionModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CollectionModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CollectionModel instance) {
    // Fresh provider values are taken on each call, so a repeat call overwrites the fields or
    // refills them after onDestroy.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field write; it relies on the field being package-private and this class sharing its
   * package.
   */
  public static void injectMGson(CollectionModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CollectionModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
