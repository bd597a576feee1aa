/*
 * Creates ConnoisseurOrderModel objects for Dagger by combining constructor and field injection.
 * get() and provideInstance pull a repository manager for the constructor, then set the Gson and
 * Application fields through the static setters of ConnoisseurOrderModel_MembersInjector. Each
 * get() builds a new instance and asks every provider again; any reuse comes from scoping outside
 * this class.
 */
package com.telroro.kanjiaestate.connoisseur.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnoisseurOrderModel_Factory implements Factory<ConnoisseurOrderModel> {
  /**
   * Kept for the factory's lifetime and queried only inside provideInstance.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ConnoisseurOrderModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ConnoisseurOrderModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Field setters run after construction because they need the instance; a model taken before both
   * setters ran would have null mGson and mApplication.
   */
  public static ConnoisseurOrderModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    ConnoisseurOrderModel instance =
        new ConnoisseurOrderModel(repositoryManagerProvider.get());
    ConnoisseurOrderModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ConnoisseurOrderModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ConnoisseurOrderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ConnoisseurOrderModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model through the constructor alone, so its injected fields stay null until something
   * calls the members injector.
   */
  public static ConnoisseurOrderModel newConnoisseurOrderModel(IRepositoryManager repositoryManager) {
    return new ConnoisseurOrderModel(repositoryManager);
  }
}
