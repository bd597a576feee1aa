/*
 * Builds AreaDataModel instances for Dagger in two steps. provideInstance first runs the
 * constructor with the repository manager. It then sets mGson and mApplication through
 * AreaDataModel_MembersInjector. The factory caches nothing: each get asks all three providers
 * again and returns a new model. newAreaDataModel skips field injection, so a model made that way
 * keeps null mGson and mApplication until something else sets them.
 */
package com.telroro.kanjiaestate.house.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AreaDataModel_Factory implements Factory<AreaDataModel> {
  /**
   * Providers are kept rather than values, so dependencies are resolved only when get runs.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AreaDataModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AreaDataModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AreaDataModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor must run before the field setters, because they need the instance. The
    // constructor itself therefore cannot use mGson or mApplication.
    AreaDataModel instance = new AreaDataModel(repositoryManagerProvider.get());
    AreaDataModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AreaDataModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the three providers; nothing is resolved until get or provideInstance is called.
   */
  public static AreaDataModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AreaDataModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor. The caller has to inject the two fields separately if the model
   * needs them.
   */
  public static AreaDataModel newAreaDataModel(IRepositoryManager repositoryManager) {
    return new AreaDataModel(repositoryManager);
  }
}
