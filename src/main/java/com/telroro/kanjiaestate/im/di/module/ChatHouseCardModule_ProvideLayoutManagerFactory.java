/*
 * Dagger factory for the chat house-card list's layout manager. get calls the module's
 * provideLayoutManager, which makes a vertical LinearLayoutManager from the view's Context, and a
 * null result would throw NullPointerException.
 */
package com.telroro.kanjiaestate.im.di.module;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatHouseCardModule_ProvideLayoutManagerFactory
    implements Factory<RecyclerView.LayoutManager> {
  private final ChatHouseCardModule module;

  public ChatHouseCardModule_ProvideLayoutManagerFactory(ChatHouseCardModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideInstance(module);
  }

  public static RecyclerView.LayoutManager provideInstance(ChatHouseCardModule module) {
    // Each call builds a new layout manager and reads the view's Context at that moment, so the
    // view must be able to supply a Context by then.
    return proxyProvideLayoutManager(module);
  }

  public static ChatHouseCardModule_ProvideLayoutManagerFactory create(ChatHouseCardModule module) {
    return new ChatHouseCardModule_ProvideLayoutManagerFactory(module);
  }

  /** Proxies {@link ChatHouseCardModule#provideLayoutManager()}. */
  public static RecyclerView.LayoutManager proxyProvideLayoutManager(ChatHouseCardModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
