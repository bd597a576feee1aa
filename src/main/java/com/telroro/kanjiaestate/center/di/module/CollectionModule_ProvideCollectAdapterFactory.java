/*
 * Dagger factory for the CollectAdapter binding: get() calls the module's provideCollectAdapter
 * and throws if it returns null. create wraps a module for the component, and the static methods
 * do the same without a factory instance.
 */
package com.telroro.kanjiaestate.center.di.module;

import com.telroro.kanjiaestate.adapter.collectionAdapter.CollectAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollectionModule_ProvideCollectAdapterFactory implements Factory<CollectAdapter> {
  private final CollectionModule module;

  public CollectionModule_ProvideCollectAdapterFactory(CollectionModule module) {
    this.module = module;
  }

  @Override
  public CollectAdapter get() {
    // No caching here: each call builds a new adapter, so scoping relies on the component wrapping
    // this factory.
    return provideInstance(module);
  }

  public static CollectAdapter provideInstance(CollectionModule module) {
    return proxyProvideCollectAdapter(module);
  }

  public static CollectionModule_ProvideCollectAdapterFactory create(CollectionModule module) {
    return new CollectionModule_ProvideCollectAdapterFactory(module);
  }

  public static CollectAdapter proxyProvideCollectAdapter(CollectionModule instance) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideCollectAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
