/*
 * Supplies the FreeDisturbContract.View binding by asking the stored module for its view on every
 * get() call. The static methods repeat the same path without a factory instance, and a null view
 * from the module is rejected.
 */
package com.telroro.kanjiaestate.center.di.module;

import com.telroro.kanjiaestate.center.contract.FreeDisturbContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FreeDisturbModule_ProvideFreeDisturbViewFactory implements Factory<FreeDisturbContract.View> {
  private final FreeDisturbModule module;

  public FreeDisturbModule_ProvideFreeDisturbViewFactory(FreeDisturbModule module) {
    this.module = module;
  }

  @Override
  public FreeDisturbContract.View get() {
    return provideInstance(module);
  }

  public static FreeDisturbContract.View provideInstance(FreeDisturbModule module) {
    return proxyProvideFreeDisturbView(module);
  }

  public static FreeDisturbModule_ProvideFreeDisturbViewFactory create(FreeDisturbModule module) {
    return new FreeDisturbModule_ProvideFreeDisturbViewFactory(module);
  }

  public static FreeDisturbContract.View proxyProvideFreeDisturbView(FreeDisturbModule instance) {
    // Preconditions.checkNotNull throws NullPointerException with this message instead of
    // returning null.
    return Preconditions.checkNotNull(instance.provideFreeDisturbView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
