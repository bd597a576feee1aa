package com.telroro.kanjiaestate.center.di.module;

import com.telroro.kanjiaestate.center.contract.ShareFriendContract;
import com.telroro.kanjiaestate.center.model.ShareFriendModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ShareFriendContract.Model binding. get() takes a ShareFriendModel from the stored
 * provider, passes it through the module's provideShareFriendModel and rejects a null result. The
 * static create, provideInstance and proxy methods run the same steps for callers that hold the
 * module and provider but no factory.
 */
public final class ShareFriendModule_ProvideShareFriendModelFactory implements Factory<ShareFriendContract.Model> {
  private final ShareFriendModule module;

  private final Provider<ShareFriendModel> modelProvider;

  public ShareFriendModule_ProvideShareFriendModelFactory(ShareFriendModule module,
      Provider<ShareFriendModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ShareFriendContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static ShareFriendContract.Model provideInstance(ShareFriendModule module,
      Provider<ShareFriendModel> modelProvider) {
    // The provider is asked on every call, so sharing of the model across calls depends on that
    // provider alone.
    return proxyProvideShareFriendModel(module, modelProvider.get());
  }

  public static ShareFriendModule_ProvideShareFriendModelFactory create(ShareFriendModule module,
      Provider<ShareFriendModel> modelProvider) {
    return new ShareFriendModule_ProvideShareFriendModelFactory(module, modelProvider);
  }

  public static ShareFriendContract.Model proxyProvideShareFriendModel(ShareFriendModule instance,
      ShareFriendModel model) {
    return Preconditions.checkNotNull(instance.provideShareFriendModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
