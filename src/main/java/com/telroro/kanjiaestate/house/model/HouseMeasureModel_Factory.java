/*
 * Builds HouseMeasureModel instances for Dagger. provideInstance runs the constructor with the
 * repository manager, then sets mGson and mApplication through HouseMeasureModel_MembersInjector.
 * Nothing is cached, so every get call asks the three providers again and returns a new model.
 * newHouseMeasureModel runs only the constructor, so a model made that way keeps both injected
 * fields null.
 */
package com.telroro.kanjiaestate.house.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseMeasureModel_Factory implements Factory<HouseMeasureModel> {
  /**
   * Held as a Provider so resolution waits until an instance is actually built.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HouseMeasureModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HouseMeasureModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static HouseMeasureModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor must finish before the setters can write to the instance, so it cannot
    // depend on mGson or mApplication.
    HouseMeasureModel instance = new HouseMeasureModel(repositoryManagerProvider.get());
    HouseMeasureModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HouseMeasureModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Just wraps the three providers. Nothing is resolved until get or provideInstance runs.
   */
  public static HouseMeasureModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HouseMeasureModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection. mGson and mApplication must be set by the caller if the model needs
   * them.
   */
  public static HouseMeasureModel newHouseMeasureModel(IRepositoryManager repositoryManager) {
    return new HouseMeasureModel(repositoryManager);
  }
}
