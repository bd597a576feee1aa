/*
 * Builds BuyHouseDemandModel instances as a Dagger Factory. get delegates to provideInstance,
 * which constructs the model with the repository manager and then sets its Gson and Application
 * fields through the members injector. create wraps the three providers in a factory.
 * newBuyHouseDemandModel offers plain construction with no field injection.
 */
package com.telroro.kanjiaestate.im.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuyHouseDemandModel_Factory implements Factory<BuyHouseDemandModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BuyHouseDemandModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BuyHouseDemandModel get() {
    return provideInstance(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static BuyHouseDemandModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Field injection has to come after construction because the fields exist only on a built
    // instance. The Gson-then-Application order carries no dependency between the two.
    BuyHouseDemandModel instance =
        new BuyHouseDemandModel(repositoryManagerProvider.get());
    BuyHouseDemandModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BuyHouseDemandModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BuyHouseDemandModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BuyHouseDemandModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The model returned here still has mGson and mApplication null until something injects them
   * separately, for example through the members injector.
   */
  public static BuyHouseDemandModel newBuyHouseDemandModel(IRepositoryManager repositoryManager) {
    return new BuyHouseDemandModel(repositoryManager);
  }
}
