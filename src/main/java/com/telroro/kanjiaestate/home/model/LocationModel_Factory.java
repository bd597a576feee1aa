/*
 * Creates LocationModel instances. Each get() calls the constructor with the repository manager
 * from its provider, then sets the Gson and Application fields through
 * LocationModel_MembersInjector. Each of the three providers is asked once per instance.
 */
package com.telroro.kanjiaestate.home.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 定位
 */
public final class LocationModel_Factory implements Factory<LocationModel> {
  /**
   * Providers are stored rather than their values, so each new instance receives whatever the
   * providers return at that moment.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LocationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LocationModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static LocationModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Fields are injected only after construction, so the constructor runs with mGson and
    // mApplication still null.
    LocationModel instance = new LocationModel(repositoryManagerProvider.get());
    LocationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LocationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LocationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LocationModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection; the returned model has null mGson and mApplication until something
   * injects them.
   */
  public static LocationModel newLocationModel(IRepositoryManager repositoryManager) {
    return new LocationModel(repositoryManager);
  }
}
