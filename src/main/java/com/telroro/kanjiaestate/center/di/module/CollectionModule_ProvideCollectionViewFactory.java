/*
 * Dagger factory for the CollectionContract.View binding: get() returns the view stored in the
 * CollectionModule and throws if it is null. create wraps a module for the component, and the
 * static methods reach the same result without an instance.
 */
package com.telroro.kanjiaestate.center.di.module;

import com.telroro.kanjiaestate.center.contract.CollectionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollectionModule_ProvideCollectionViewFactory implements Factory<CollectionContract.View> {
  private final CollectionModule module;

  public CollectionModule_ProvideCollectionViewFactory(CollectionModule module) {
    this.module = module;
  }

  @Override
  public CollectionContract.View get() {
    return provideInstance(module);
  }

  public static CollectionContract.View provideInstance(CollectionModule module) {
    return proxyProvideCollectionView(module);
  }

  public static CollectionModule_ProvideCollectionViewFactory create(CollectionModule module) {
    return new CollectionModule_ProvideCollectionViewFactory(module);
  }

  public static CollectionContract.View proxyProvideCollectionView(CollectionModule instance) {
    // A module built with a null view fails here with NullPointerException, when the view binding
    // is first requested.
    return Preconditions.checkNotNull(
        instance.provideCollectionView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
