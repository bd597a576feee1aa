/*
 * Dagger factory for the chat house-card model binding. get takes a ChatHouseCardModel from the
 * provider, passes it through the module's provide method, and throws NullPointerException with
 * the message shown if the result is null. Its static methods let callers get the value without
 * creating a factory instance.
 */
package com.telroro.kanjiaestate.im.di.module;

import com.telroro.kanjiaestate.im.contract.ChatHouseCardContract;
import com.telroro.kanjiaestate.im.model.ChatHouseCardModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatHouseCardModule_ProvideChatHouseCardModelFactory implements Factory<ChatHouseCardContract.Model> {
  private final ChatHouseCardModule module;

  private final Provider<ChatHouseCardModel> modelProvider;

  public ChatHouseCardModule_ProvideChatHouseCardModelFactory(
      ChatHouseCardModule module, Provider<ChatHouseCardModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChatHouseCardContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static ChatHouseCardContract.Model provideInstance(
      ChatHouseCardModule module, Provider<ChatHouseCardModel> modelProvider) {
    // The provider is asked on every call, so whether the same model comes back depends on how
    // that provider is scoped.
    return proxyProvideChatHouseCardModel(module, modelProvider.get());
  }

  public static ChatHouseCardModule_ProvideChatHouseCardModelFactory create(
      ChatHouseCardModule module, Provider<ChatHouseCardModel> modelProvider) {
    // Only stores the module and provider, and nothing is built until get is called.
    return new ChatHouseCardModule_ProvideChatHouseCardModelFactory(module, modelProvider);
  }

  /** Proxies {@link ChatHouseCardModule#provideChatHouseCardModel(ChatHouseCardModel)}. */
  public static ChatHouseCardContract.Model proxyProvideChatHouseCardModel(
      ChatHouseCardModule instance, ChatHouseCardModel model) {
    return Preconditions.checkNotNull(
        instance.provideChatHouseCardModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
