/*
 * Dagger factory for the RecyclerView.LayoutManager binding: get() asks the module to build a
 * single-column GridLayoutManager from the view's context and throws if the result is null. create
 * wraps a module for the component.
 */
package com.telroro.kanjiaestate.center.di.module;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollectionModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final CollectionModule module;

  public CollectionModule_ProvideLayoutManagerFactory(CollectionModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // Each call builds a new layout manager, and since a RecyclerView accepts only one, reuse
    // within a fragment depends on the component's scoping.
    return provideInstance(module);
  }

  public static RecyclerView.LayoutManager provideInstance(CollectionModule module) {
    return proxyProvideLayoutManager(module);
  }

  public static CollectionModule_ProvideLayoutManagerFactory create(CollectionModule module) {
    return new CollectionModule_ProvideLayoutManagerFactory(module);
  }

  public static RecyclerView.LayoutManager proxyProvideLayoutManager(CollectionModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
