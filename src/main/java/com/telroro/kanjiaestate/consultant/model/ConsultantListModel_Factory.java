/*
 * Supplies ConsultantListModel to Dagger by constructing it with the repository manager from one
 * provider and then assigning Gson and Application from two more through
 * ConsultantListModel_MembersInjector. The static create and provideInstance methods let callers
 * build either the factory or a finished instance without going through get().
 */
package com.telroro.kanjiaestate.consultant.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsultantListModel_Factory implements Factory<ConsultantListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ConsultantListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ConsultantListModel get() {
    // Every call reads all three providers again and returns a newly constructed model.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ConsultantListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    ConsultantListModel instance =
        new ConsultantListModel(repositoryManagerProvider.get());
    // Field setters run only after construction succeeds; if any provider's get() throws, the
    // exception propagates and no model is returned.
    ConsultantListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ConsultantListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ConsultantListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ConsultantListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection, so the returned model's mGson and mApplication stay null.
   */
  public static ConsultantListModel newConsultantListModel(IRepositoryManager repositoryManager) {
    return new ConsultantListModel(repositoryManager);
  }
}
