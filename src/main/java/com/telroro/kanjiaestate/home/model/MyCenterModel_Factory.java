/*
 * Creates MyCenterModel instances. get() calls the constructor with the repository manager from
 * its provider, then sets the Gson and Application fields through MyCenterModel_MembersInjector.
 * Every call builds a new model and consults each provider once.
 */
package com.telroro.kanjiaestate.home.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 我的中心
 */
public final class MyCenterModel_Factory implements Factory<MyCenterModel> {
  /**
   * Holding providers instead of values defers each lookup until an instance is actually built.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyCenterModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyCenterModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MyCenterModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction precedes field injection, so mGson and mApplication are null during the
    // constructor.
    MyCenterModel instance = new MyCenterModel(repositoryManagerProvider.get());
    MyCenterModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyCenterModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyCenterModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Only stores the providers; nothing is resolved until get() is called.
    return new MyCenterModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model without field injection, leaving both injected fields null.
   */
  public static MyCenterModel newMyCenterModel(IRepositoryManager repositoryManager) {
    return new MyCenterModel(repositoryManager);
  }
}
