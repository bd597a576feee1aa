/*
 * Supplies ChatListModel instances as a Dagger Factory. get hands the three stored providers to
 * provideInstance, which constructs the model from the repository manager and then injects Gson
 * and Application through ChatListModel_MembersInjector. create packages the providers into a
 * factory. newChatListModel only calls the constructor.
 */
package com.telroro.kanjiaestate.im.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatListModel_Factory implements Factory<ChatListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChatListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChatListModel get() {
    return provideInstance(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ChatListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction comes first because the injector needs an instance to write into; the two
    // injected values follow in Gson-then-Application order.
    ChatListModel instance = new ChatListModel(repositoryManagerProvider.get());
    ChatListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChatListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ChatListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChatListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication null; injection must be done separately if they are needed.
   */
  public static ChatListModel newChatListModel(IRepositoryManager repositoryManager) {
    return new ChatListModel(repositoryManager);
  }
}
