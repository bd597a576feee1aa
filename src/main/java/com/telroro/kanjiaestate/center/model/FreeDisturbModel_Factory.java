/*
 * A Dagger Factory for FreeDisturbModel. It holds providers for the repository manager, Gson and
 * Application. get passes the first to the constructor and sets the other two through
 * FreeDisturbModel_MembersInjector, so every call returns a new instance.
 */
package com.telroro.kanjiaestate.center.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FreeDisturbModel_Factory implements Factory<FreeDisturbModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FreeDisturbModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FreeDisturbModel get() {
    // Delegates to the static builder so both entry points share one construction order.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static FreeDisturbModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor sees only the repository manager; mGson and mApplication are still null at
    // this point.
    FreeDisturbModel instance = new FreeDisturbModel(repositoryManagerProvider.get());
    // Gson is injected before Application, and each provider is asked once for this instance.
    FreeDisturbModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FreeDisturbModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without requesting anything from them until get is called.
   */
  public static FreeDisturbModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FreeDisturbModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Creates the model through its constructor only, leaving both injected fields null.
   */
  public static FreeDisturbModel newFreeDisturbModel(IRepositoryManager repositoryManager) {
    return new FreeDisturbModel(repositoryManager);
  }
}
