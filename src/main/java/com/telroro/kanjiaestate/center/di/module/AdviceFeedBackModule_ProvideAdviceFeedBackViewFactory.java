/*
 * Dagger factory for the AdviceFeedBackContract.View binding: get() returns the view held by the
 * AdviceFeedBackModule and throws if it is null. create wraps a module for the component, while
 * the static methods reach the same result directly.
 */
package com.telroro.kanjiaestate.center.di.module;

import com.telroro.kanjiaestate.center.contract.AdviceFeedBackContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdviceFeedBackModule_ProvideAdviceFeedBackViewFactory implements Factory<AdviceFeedBackContract.View> {
  private final AdviceFeedBackModule module;

  public AdviceFeedBackModule_ProvideAdviceFeedBackViewFactory(AdviceFeedBackModule module) {
    this.module = module;
  }

  @Override
  public AdviceFeedBackContract.View get() {
    return provideInstance(module);
  }

  public static AdviceFeedBackContract.View provideInstance(AdviceFeedBackModule module) {
    return proxyProvideAdviceFeedBackView(module);
  }

  public static AdviceFeedBackModule_ProvideAdviceFeedBackViewFactory create(
      AdviceFeedBackModule module) {
    return new AdviceFeedBackModule_ProvideAdviceFeedBackViewFactory(module);
  }

  public static AdviceFeedBackContract.View proxyProvideAdviceFeedBackView(AdviceFeedBackModule instance) {
    // A module constructed with a null view throws NullPointerException here, with this message,
    // at the first request for the view.
    return Preconditions.checkNotNull(
        instance.provideAdviceFeedBackView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
