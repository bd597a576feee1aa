/*
 * Creates ChatHouseCardModel objects as a Dagger Factory. get forwards the stored providers to
 * provideInstance, which calls the constructor with the repository manager and then fills mGson
 * and mApplication via ChatHouseCardModel_MembersInjector. create builds a factory from three
 * providers. newChatHouseCardModel constructs without injecting fields.
 */
package com.telroro.kanjiaestate.im.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatHouseCardModel_Factory implements Factory<ChatHouseCardModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChatHouseCardModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChatHouseCardModel get() {
    return provideInstance(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ChatHouseCardModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor needs only the repository manager. The two field values are requested from
    // their providers afterwards, one at a time, and assigned in that order.
    ChatHouseCardModel instance = new ChatHouseCardModel(repositoryManagerProvider.get());
    ChatHouseCardModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChatHouseCardModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling them; values are first requested when get runs.
   */
  public static ChatHouseCardModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChatHouseCardModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The model comes back with both injected fields null.
   */
  public static ChatHouseCardModel newChatHouseCardModel(IRepositoryManager repositoryManager) {
    return new ChatHouseCardModel(repositoryManager);
  }
}
