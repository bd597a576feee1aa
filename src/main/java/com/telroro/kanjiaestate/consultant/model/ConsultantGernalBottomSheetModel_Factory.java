/*
 * Creates ConsultantGernalBottomSheetModel for Dagger: get() delegates to provideInstance, which
 * constructs the model with a repository manager and then sets Gson and Application through the
 * model's MembersInjector setters. The three providers are held from construction and queried anew
 * on each get(), so every get() builds a new model.
 */
package com.telroro.kanjiaestate.consultant.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsultantGernalBottomSheetModel_Factory implements Factory<ConsultantGernalBottomSheetModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ConsultantGernalBottomSheetModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ConsultantGernalBottomSheetModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ConsultantGernalBottomSheetModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The repository manager goes through the constructor because the model passes it to super,
    // while the two fields can only be set once the object exists.
    ConsultantGernalBottomSheetModel instance =
        new ConsultantGernalBottomSheetModel(repositoryManagerProvider.get());
    ConsultantGernalBottomSheetModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ConsultantGernalBottomSheetModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static ConsultantGernalBottomSheetModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ConsultantGernalBottomSheetModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only path: the returned model has null mGson and mApplication until they are
   * injected separately.
   */
  public static ConsultantGernalBottomSheetModel newConsultantGernalBottomSheetModel(
      IRepositoryManager repositoryManager) {
    return new ConsultantGernalBottomSheetModel(repositoryManager);
  }
}
