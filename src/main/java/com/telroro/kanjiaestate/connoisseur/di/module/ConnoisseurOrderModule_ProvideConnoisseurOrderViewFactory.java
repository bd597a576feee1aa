/*
 * Dagger factory that returns the connoisseur order View held by the module. get() passes to
 * provideInstance, which passes to the proxy, which calls the module's provide method.
 */
package com.telroro.kanjiaestate.connoisseur.di.module;

import com.telroro.kanjiaestate.connoisseur.contract.ConnoisseurOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConnoisseurOrderModule_ProvideConnoisseurOrderViewFactory implements Factory<ConnoisseurOrderContract.View> {
  /**
   * Holds only the module. The view is read from the module's field on each get().
   */
  private final ConnoisseurOrderModule module;

  public ConnoisseurOrderModule_ProvideConnoisseurOrderViewFactory(ConnoisseurOrderModule module) {
    this.module = module;
  }

  @Override
  public ConnoisseurOrderContract.View get() {
    return provideInstance(module);
  }

  public static ConnoisseurOrderContract.View provideInstance(ConnoisseurOrderModule module) {
    return proxyProvideConnoisseurOrderView(module);
  }

  public static ConnoisseurOrderModule_ProvideConnoisseurOrderViewFactory create(ConnoisseurOrderModule module) {
    return new ConnoisseurOrderModule_ProvideConnoisseurOrderViewFactory(module);
  }

  public static ConnoisseurOrderContract.View proxyProvideConnoisseurOrderView(ConnoisseurOrderModule instance) {
    // Throws NullPointerException when the module was built with a null view.
    return Preconditions.checkNotNull(instance.provideConnoisseurOrderView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
