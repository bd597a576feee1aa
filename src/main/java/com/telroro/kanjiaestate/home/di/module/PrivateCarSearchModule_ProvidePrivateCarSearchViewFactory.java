/*
 * Supplies the PrivateCarSearchContract.View kept in PrivateCarSearchModule to Dagger. get routes
 * through provideInstance to proxyProvidePrivateCarSearchView, which makes the single module call.
 */
package com.telroro.kanjiaestate.home.di.module;

import com.telroro.kanjiaestate.home.contract.PrivateCarSearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrivateCarSearchModule_ProvidePrivateCarSearchViewFactory implements Factory<PrivateCarSearchContract.View> {
  private final PrivateCarSearchModule module;

  public PrivateCarSearchModule_ProvidePrivateCarSearchViewFactory(
      PrivateCarSearchModule module) {
    this.module = module;
  }

  @Override
  public PrivateCarSearchContract.View get() {
    return provideInstance(module);
  }

  public static PrivateCarSearchContract.View provideInstance(PrivateCarSearchModule module) {
    return proxyProvidePrivateCarSearchView(module);
  }

  public static PrivateCarSearchModule_ProvidePrivateCarSearchViewFactory create(
      PrivateCarSearchModule module) {
    return new PrivateCarSearchModule_ProvidePrivateCarSearchViewFactory(module);
  }

  /**
   * Returns, on every call, the same view object the module was built with. If that was null,
   * checkNotNull throws a NullPointerException with the message below, so a null view is never
   * handed out.
   */
  public static PrivateCarSearchContract.View proxyProvidePrivateCarSearchView(
      PrivateCarSearchModule instance) {
    return Preconditions.checkNotNull(instance.providePrivateCarSearchView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
