/*
 * Dagger factory for the chat house-card adapter. get calls the module's provideAdapter, which
 * creates an adapter with the item_chat_house_card layout, and a null result would throw
 * NullPointerException.
 */
package com.telroro.kanjiaestate.im.di.module;

import com.telroro.kanjiaestate.im.view.adapter.ChatHouseCardAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatHouseCardModule_ProvideAdapterFactory implements Factory<ChatHouseCardAdapter> {
  private final ChatHouseCardModule module;

  public ChatHouseCardModule_ProvideAdapterFactory(ChatHouseCardModule module) {
    this.module = module;
  }

  @Override
  public ChatHouseCardAdapter get() {
    return provideInstance(module);
  }

  /**
   * Nothing is cached here, so each call runs provideAdapter and builds a new adapter instance.
   */
  public static ChatHouseCardAdapter provideInstance(ChatHouseCardModule module) {
    return proxyProvideAdapter(module);
  }

  public static ChatHouseCardModule_ProvideAdapterFactory create(ChatHouseCardModule module) {
    // Only stores the module, and no adapter is made until get is called.
    return new ChatHouseCardModule_ProvideAdapterFactory(module);
  }

  /** Proxies {@link ChatHouseCardModule#provideAdapter()}. */
  public static ChatHouseCardAdapter proxyProvideAdapter(ChatHouseCardModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
