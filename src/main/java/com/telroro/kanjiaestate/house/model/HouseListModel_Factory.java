/*
 * Builds HouseListModel instances for Dagger. The constructor runs first with the repository
 * manager, then HouseListModel_MembersInjector sets mGson and mApplication. The factory keeps no
 * instance, so each get call queries all three providers and returns a new model.
 * newHouseListModel runs only the constructor and leaves both injected fields null.
 */
package com.telroro.kanjiaestate.house.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseListModel_Factory implements Factory<HouseListModel> {
  /**
   * Stored as a Provider so the repository manager is resolved on each get, not when the factory
   * is made.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HouseListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HouseListModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static HouseListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Field injection has to follow construction, so the constructor never sees the injected
    // fields set.
    HouseListModel instance = new HouseListModel(repositoryManagerProvider.get());
    HouseListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HouseListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; no dependency is resolved here.
   */
  public static HouseListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HouseListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection happens here. The caller is responsible for setting mGson and mApplication.
   */
  public static HouseListModel newHouseListModel(IRepositoryManager repositoryManager) {
    return new HouseListModel(repositoryManager);
  }
}
