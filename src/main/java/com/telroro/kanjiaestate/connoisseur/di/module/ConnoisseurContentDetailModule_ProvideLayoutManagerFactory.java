/*
 * Dagger factory for the content-detail RecyclerView.LayoutManager. Each get() delegates to the
 * module's provideLayoutManager, which builds a vertical LinearLayoutManager from the context
 * reported by the module's view at that moment.
 */
package com.telroro.kanjiaestate.connoisseur.di.module;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConnoisseurContentDetailModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  /**
   * The module supplies both the construction logic and the view used for the context. This
   * factory adds nothing beyond the null check.
   */
  private final ConnoisseurContentDetailModule module;

  public ConnoisseurContentDetailModule_ProvideLayoutManagerFactory(ConnoisseurContentDetailModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideInstance(module);
  }

  public static RecyclerView.LayoutManager provideInstance(ConnoisseurContentDetailModule module) {
    return proxyProvideLayoutManager(module);
  }

  public static ConnoisseurContentDetailModule_ProvideLayoutManagerFactory create(ConnoisseurContentDetailModule module) {
    return new ConnoisseurContentDetailModule_ProvideLayoutManagerFactory(module);
  }

  public static RecyclerView.LayoutManager proxyProvideLayoutManager(ConnoisseurContentDetailModule instance) {
    // Each call produces a new LinearLayoutManager. A LayoutManager can be attached to only one
    // RecyclerView at a time, so repeated get() calls give separate managers rather than one
    // shared instance.
    return Preconditions.checkNotNull(instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
