/*
 * Adapts ConsultantListModule's provideLayoutManager method to Dagger's Factory interface, so
 * every get() call asks the held module for a RecyclerView.LayoutManager and rejects a null
 * result.
 */
package com.telroro.kanjiaestate.consultant.di.module;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConsultantListModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final ConsultantListModule module;

  public ConsultantListModule_ProvideLayoutManagerFactory(ConsultantListModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideInstance(module);
  }

  public static RecyclerView.LayoutManager provideInstance(ConsultantListModule module) {
    return proxyProvideLayoutManager(module);
  }

  public static ConsultantListModule_ProvideLayoutManagerFactory create(ConsultantListModule module) {
    return new ConsultantListModule_ProvideLayoutManagerFactory(module);
  }

  public static RecyclerView.LayoutManager proxyProvideLayoutManager(ConsultantListModule instance) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message when the
    // module returns null, so no caller of get() or provideInstance ever receives a null layout
    // manager.
    return Preconditions.checkNotNull(instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
