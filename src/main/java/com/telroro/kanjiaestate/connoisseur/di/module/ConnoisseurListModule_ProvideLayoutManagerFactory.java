/*
 * Dagger factory for the connoisseur list RecyclerView.LayoutManager. It delegates each get() to
 * the module, which builds a vertical LinearLayoutManager from the context of the module's view.
 */
package com.telroro.kanjiaestate.connoisseur.di.module;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConnoisseurListModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  /**
   * Only the module is stored, and the context comes from the module's view at call time.
   */
  private final ConnoisseurListModule module;

  public ConnoisseurListModule_ProvideLayoutManagerFactory(ConnoisseurListModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideInstance(module);
  }

  public static RecyclerView.LayoutManager provideInstance(ConnoisseurListModule module) {
    return proxyProvideLayoutManager(module);
  }

  public static ConnoisseurListModule_ProvideLayoutManagerFactory create(ConnoisseurListModule module) {
    return new ConnoisseurListModule_ProvideLayoutManagerFactory(module);
  }

  public static RecyclerView.LayoutManager proxyProvideLayoutManager(ConnoisseurListModule instance) {
    // Every call returns a new LinearLayoutManager, and a LayoutManager can be attached to only
    // one RecyclerView at a time.
    return Preconditions.checkNotNull(instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
