/*
 * Dagger factory for the FeedBackContract.View binding: get() returns the view held by the
 * FeedBackModule and throws if it is null. create wraps a module for the component, while the
 * static methods do the same without a factory object.
 */
package com.telroro.kanjiaestate.center.di.module;

import com.telroro.kanjiaestate.center.contract.FeedBackContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedBackModule_ProvideFeedBackViewFactory implements Factory<FeedBackContract.View> {
  private final FeedBackModule module;

  public FeedBackModule_ProvideFeedBackViewFactory(FeedBackModule module) {
    this.module = module;
  }

  @Override
  public FeedBackContract.View get() {
    return provideInstance(module);
  }

  public static FeedBackContract.View provideInstance(FeedBackModule module) {
    return proxyProvideFeedBackView(module);
  }

  public static FeedBackModule_ProvideFeedBackViewFactory create(FeedBackModule module) {
    return new FeedBackModule_ProvideFeedBackViewFactory(module);
  }

  public static FeedBackContract.View proxyProvideFeedBackView(FeedBackModule instance) {
    // A module constructed with a null view throws NullPointerException here, at the first request
    // rather than at construction.
    return Preconditions.checkNotNull(
        instance.provideFeedBackView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
