/*
 * A Dagger Factory for CollectionModel. The repository manager provider feeds the constructor, and
 * the Gson and Application providers feed the field setters in CollectionModel_MembersInjector.
 * Every get call produces a separate instance.
 */
package com.telroro.kanjiaestate.center.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectionModel_Factory implements Factory<CollectionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CollectionModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CollectionModel get() {
    // Routes through provideInstance, so instance and field injection follow one sequence.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CollectionModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs with only the repository manager, before either field is set.
    CollectionModel instance = new CollectionModel(repositoryManagerProvider.get());
    // Gson is assigned first, then Application; each provider is asked exactly once for this
    // instance.
    CollectionModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CollectionModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the three providers; nothing is requested from them until get runs.
   */
  public static CollectionModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CollectionModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without field injection. mGson and mApplication stay null unless they are
   * injected separately.
   */
  public static CollectionModel newCollectionModel(IRepositoryManager repositoryManager) {
    return new CollectionModel(repositoryManager);
  }
}
