/*
 * Builds ConsultantDetailModel instances for Dagger in two stages: constructor injection with an
 * IRepositoryManager, then field injection of Gson and Application through
 * ConsultantDetailModel_MembersInjector's static setters. Each get() pulls fresh values from all
 * three providers, so whether instances are shared depends on how those providers are scoped.
 */
package com.telroro.kanjiaestate.consultant.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsultantDetailModel_Factory implements Factory<ConsultantDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ConsultantDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ConsultantDetailModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ConsultantDetailModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    ConsultantDetailModel instance = 
    	new ConsultantDetailModel(repositoryManagerProvider.get());
    // Fields are set only after the constructor returns, and the providers are read in the order
    // repository manager, Gson, then Application.
    ConsultantDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ConsultantDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ConsultantDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ConsultantDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model through the constructor only, leaving mGson and mApplication null until
   * something injects them.
   */
  public static ConsultantDetailModel newConsultantDetailModel(IRepositoryManager repositoryManager) {
    return new ConsultantDetailModel(repositoryManager);
  }
}
