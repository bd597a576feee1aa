/*
 * Builds AskQuestionModel instances for Dagger in two steps: constructor injection of the
 * repository manager, then field injection of Gson and Application through
 * AskQuestionModel_MembersInjector. get() forwards to the static provideInstance with the stored
 * providers, and create wraps the providers in a factory.
 */
package com.telroro.kanjiaestate.question.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AskQuestionModel_Factory implements Factory<AskQuestionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AskQuestionModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AskQuestionModel get() {
    // Every call pulls fresh values from all three providers and builds a new model.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AskQuestionModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    AskQuestionModel instance = new AskQuestionModel(repositoryManagerProvider.get());
    // Fields are assigned only after construction, so the constructor and BaseModel see mGson and
    // mApplication as null.
    AskQuestionModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AskQuestionModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AskQuestionModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AskQuestionModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs without field injection, so mGson and mApplication remain null.
   */
  public static AskQuestionModel newAskQuestionModel(IRepositoryManager repositoryManager) {
    return new AskQuestionModel(repositoryManager);
  }
}
