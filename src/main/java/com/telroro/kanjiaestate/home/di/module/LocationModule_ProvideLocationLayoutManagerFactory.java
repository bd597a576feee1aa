/*
 * Exposes LocationModule's layout manager as a Factory of RecyclerView.LayoutManager, so injection
 * sites see only the base type; each get rebuilds it through the module.
 */
package com.telroro.kanjiaestate.home.di.module;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationModule_ProvideLocationLayoutManagerFactory implements Factory<RecyclerView.LayoutManager>{
  /**
   * Held for the factory's lifetime; its view must stay valid because each call reads that view's
   * context.
   */
  private final LocationModule module;

  public LocationModule_ProvideLocationLayoutManagerFactory(LocationModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideInstance(module);
  }

  public static RecyclerView.LayoutManager provideInstance(LocationModule module) {
    return proxyProvideLocationLayoutManager(module);
  }

  public static LocationModule_ProvideLocationLayoutManagerFactory create(LocationModule module) {
    return new LocationModule_ProvideLocationLayoutManagerFactory(module);
  }

  /**
   * Proxies {@link LocationModule#provideLocationLayoutManager()}.
   */
  public static RecyclerView.LayoutManager proxyProvideLocationLayoutManager(LocationModule instance) {
    // A null return throws NullPointerException with this message rather than passing null on.
    return Preconditions.checkNotNull(instance.provideLocationLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
