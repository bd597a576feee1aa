/*
 * Produces InformationModel instances as a Dagger Factory. get passes the stored providers to
 * provideInstance, which constructs the model with the repository manager and then injects Gson
 * and Application through InformationModel_MembersInjector. create wraps three providers.
 * newInformationModel builds without injecting fields.
 */
package com.telroro.kanjiaestate.im.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InformationModel_Factory implements Factory<InformationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InformationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public InformationModel get() {
    return provideInstance(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static InformationModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The instance must exist before its fields can be set, so construction comes first; the Gson
    // and Application assignments that follow are independent of each other.
    InformationModel instance = new InformationModel(repositoryManagerProvider.get());
    InformationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    InformationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static InformationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InformationModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose mGson and mApplication remain null until injected.
   */
  public static InformationModel newInformationModel(IRepositoryManager repositoryManager) {
    return new InformationModel(repositoryManager);
  }
}
