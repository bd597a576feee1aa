/*
 * Produces ShareFriendModel instances. get goes through the static provideInstance, which
 * constructs a new model with the repository manager and then fills mGson and mApplication using
 * ShareFriendModel_MembersInjector. Every get queries all three providers. create only stores the
 * providers, and newShareFriendModel returns a model whose injected fields are never set.
 */
package com.telroro.kanjiaestate.center.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareFriendModel_Factory implements Factory<ShareFriendModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShareFriendModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ShareFriendModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ShareFriendModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction comes first and receives only the repository manager, so neither injected field
    // is available inside the constructor.
    ShareFriendModel instance = new ShareFriendModel(repositoryManagerProvider.get());
    ShareFriendModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShareFriendModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ShareFriendModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShareFriendModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ShareFriendModel newShareFriendModel(IRepositoryManager repositoryManager) {
    // Bypasses field injection; mGson and mApplication remain null on the returned model.
    return new ShareFriendModel(repositoryManager);
  }
}
