/*
 * Dagger factory that returns the view held by a ChatHouseCardModule. get hands off to the static
 * provideInstance, which calls the module's provide method and throws NullPointerException if the
 * module was built with a null view.
 */
package com.telroro.kanjiaestate.im.di.module;

import com.telroro.kanjiaestate.im.contract.ChatHouseCardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatHouseCardModule_ProvideChatHouseCardViewFactory implements Factory<ChatHouseCardContract.View> {
  private final ChatHouseCardModule module;

  public ChatHouseCardModule_ProvideChatHouseCardViewFactory(ChatHouseCardModule module) {
    this.module = module;
  }

  @Override
  public ChatHouseCardContract.View get() {
    return provideInstance(module);
  }

  public static ChatHouseCardContract.View provideInstance(ChatHouseCardModule module) {
    return proxyProvideChatHouseCardView(module);
  }

  public static ChatHouseCardModule_ProvideChatHouseCardViewFactory create(ChatHouseCardModule module) {
    // Only stores the module, and the view is read from it on each get call.
    return new ChatHouseCardModule_ProvideChatHouseCardViewFactory(module);
  }

  /** Proxies {@link ChatHouseCardModule#provideChatHouseCardView()}. */
  public static ChatHouseCardContract.View proxyProvideChatHouseCardView(ChatHouseCardModule instance) {
    // The null check runs every time the view is fetched, not when the module is built.
    return Preconditions.checkNotNull(
        instance.provideChatHouseCardView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
