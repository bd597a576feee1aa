/*
 * Creates HomeNewModel instances for the dependency graph. It calls the constructor with the
 * repository manager, then fills the Gson and Application fields through
 * HomeNewModel_MembersInjector. Each get() call produces a new instance and asks each of the three
 * providers once.
 */
package com.telroro.kanjiaestate.home.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeNewModel_Factory implements Factory<HomeNewModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HomeNewModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HomeNewModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static HomeNewModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Constructor injection comes first; the two fields are assigned only afterwards, so they are
    // null until the injector calls below run.
    HomeNewModel instance = new HomeNewModel(repositoryManagerProvider.get());
    HomeNewModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HomeNewModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HomeNewModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HomeNewModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model built with the constructor alone; its mGson and mApplication stay null unless
   * a members injector is applied afterwards.
   */
  public static HomeNewModel newHomeNewModel(IRepositoryManager repositoryManager) {
    return new HomeNewModel(repositoryManager);
  }
}
