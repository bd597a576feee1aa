/*
 * Hands Dagger the PrivateCarContract.View held by PrivateCarModule. get, provideInstance and
 * proxyProvidePrivateCarView each call the next, ending in one module call with null rejected.
 */
package com.telroro.kanjiaestate.home.di.module;

import com.telroro.kanjiaestate.home.contract.PrivateCarContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrivateCarModule_ProvidePrivateCarViewFactory implements Factory<PrivateCarContract.View> {
  private final PrivateCarModule module;

  public PrivateCarModule_ProvidePrivateCarViewFactory(PrivateCarModule module) {
    this.module = module;
  }

  @Override
  public PrivateCarContract.View get() {
    return provideInstance(module);
  }

  public static PrivateCarContract.View provideInstance(PrivateCarModule module) {
    return proxyProvidePrivateCarView(module);
  }

  public static PrivateCarModule_ProvidePrivateCarViewFactory create(PrivateCarModule module) {
    return new PrivateCarModule_ProvidePrivateCarViewFactory(module);
  }

  /**
   * No new view is made here, because the module returns the instance passed to its constructor.
   * Every call yields that same object, or throws a NullPointerException if it was null.
   */
  public static PrivateCarContract.View proxyProvidePrivateCarView(PrivateCarModule instance) {
    return Preconditions.checkNotNull(instance.providePrivateCarView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
