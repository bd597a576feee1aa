/*
 * Supplies ConnoisseurPayOrderModel instances to Dagger. provideInstance constructs the model with
 * a repository manager from its provider and then sets mGson and mApplication through
 * ConnoisseurPayOrderModel_MembersInjector's static setters, so a returned model has all three
 * dependencies. get() delegates to it, building a fresh model and querying all three providers on
 * every call.
 */
package com.telroro.kanjiaestate.connoisseur.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnoisseurPayOrderModel_Factory implements Factory<ConnoisseurPayOrderModel> {
  /**
   * Held for the factory's lifetime and read only when a model is built.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ConnoisseurPayOrderModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ConnoisseurPayOrderModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Construction must come first because the setters need the instance; the two setters are
   * independent of each other and could run in either order.
   */
  public static ConnoisseurPayOrderModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    ConnoisseurPayOrderModel instance =
        new ConnoisseurPayOrderModel(repositoryManagerProvider.get());
    ConnoisseurPayOrderModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ConnoisseurPayOrderModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ConnoisseurPayOrderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ConnoisseurPayOrderModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses the constructor alone; mGson and mApplication remain null unless a members injector runs
   * afterwards.
   */
  public static ConnoisseurPayOrderModel newConnoisseurPayOrderModel(IRepositoryManager repositoryManager) {
    return new ConnoisseurPayOrderModel(repositoryManager);
  }
}
