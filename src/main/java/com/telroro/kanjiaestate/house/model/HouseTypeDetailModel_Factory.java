/*
 * Builds HouseTypeDetailModel instances for Dagger from three providers. get delegates to
 * provideInstance, which constructs the model with the repository manager and then sets the Gson
 * and Application fields through HouseTypeDetailModel_MembersInjector. create only stores the
 * providers, and no provider is asked for a value until get runs. newHouseTypeDetailModel skips
 * field injection entirely.
 */
package com.telroro.kanjiaestate.house.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseTypeDetailModel_Factory implements Factory<HouseTypeDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HouseTypeDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call builds a new model and asks every provider for a value again; this factory itself
   * keeps no instance between calls.
   */
  @Override
  public HouseTypeDetailModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The order matters: the constructor runs before either field is set, so code in the constructor
   * cannot rely on mGson or mApplication.
   */
  public static HouseTypeDetailModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    HouseTypeDetailModel instance = new HouseTypeDetailModel(repositoryManagerProvider.get());
    HouseTypeDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HouseTypeDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HouseTypeDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HouseTypeDetailModel_Factory(
        repositoryManagerProvider,
        mGsonProvider,
        mApplicationProvider);
  }

  /**
   * Calls only the constructor, so mGson and mApplication stay null unless the caller injects them
   * afterwards, for example with HouseTypeDetailModel_MembersInjector.
   */
  public static HouseTypeDetailModel newHouseTypeDetailModel(
      IRepositoryManager repositoryManager) {
    return new HouseTypeDetailModel(repositoryManager);
  }
}
