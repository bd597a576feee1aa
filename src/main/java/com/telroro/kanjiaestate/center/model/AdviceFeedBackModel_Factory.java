/*
 * A Dagger Factory for AdviceFeedBackModel. It keeps a provider for the repository manager, Gson
 * and Application. get builds a new model through the constructor and then fills its two fields
 * via AdviceFeedBackModel_MembersInjector, asking each provider once per instance.
 */
package com.telroro.kanjiaestate.center.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdviceFeedBackModel_Factory implements Factory<AdviceFeedBackModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AdviceFeedBackModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AdviceFeedBackModel get() {
    // Shares the static construction path, so instance and field setup match whichever entry point
    // is used.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AdviceFeedBackModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor receives only the repository manager; the injected fields are null until the
    // next two lines run.
    AdviceFeedBackModel instance = new AdviceFeedBackModel(repositoryManagerProvider.get());
    // Gson is set before Application. This order only matters if a provider has side effects.
    AdviceFeedBackModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AdviceFeedBackModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without calling them; values are requested later, on each get.
   */
  public static AdviceFeedBackModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AdviceFeedBackModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model with its constructor alone, so mGson and mApplication remain null here.
   */
  public static AdviceFeedBackModel newAdviceFeedBackModel(IRepositoryManager repositoryManager) {
    return new AdviceFeedBackModel(repositoryManager);
  }
}
