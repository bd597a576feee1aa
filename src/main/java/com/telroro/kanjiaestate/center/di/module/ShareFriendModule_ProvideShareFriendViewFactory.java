/*
 * Supplies the ShareFriendContract.View binding by asking the stored module for its view on every
 * get() call. The static methods follow the same path without a factory, and a null view is
 * rejected.
 */
package com.telroro.kanjiaestate.center.di.module;

import com.telroro.kanjiaestate.center.contract.ShareFriendContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShareFriendModule_ProvideShareFriendViewFactory implements Factory<ShareFriendContract.View> {
  private final ShareFriendModule module;

  public ShareFriendModule_ProvideShareFriendViewFactory(ShareFriendModule module) {
    this.module = module;
  }

  @Override
  public ShareFriendContract.View get() {
    return provideInstance(module);
  }

  public static ShareFriendContract.View provideInstance(ShareFriendModule module) {
    return proxyProvideShareFriendView(module);
  }

  public static ShareFriendModule_ProvideShareFriendViewFactory create(ShareFriendModule module) {
    return new ShareFriendModule_ProvideShareFriendViewFactory(module);
  }

  public static ShareFriendContract.View proxyProvideShareFriendView(ShareFriendModule instance) {
    // Preconditions.checkNotNull throws NullPointerException with this message instead of
    // returning null.
    return Preconditions.checkNotNull(instance.provideShareFriendView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
