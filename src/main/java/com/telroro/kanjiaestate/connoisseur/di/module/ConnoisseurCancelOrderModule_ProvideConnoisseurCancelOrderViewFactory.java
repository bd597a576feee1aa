/*
 * Dagger factory that returns the cancel-order View stored in a ConnoisseurCancelOrderModule.
 * get() calls provideInstance, which calls the proxy, which calls the module's provide method, so
 * every path ends at that one module call.
 */
package com.telroro.kanjiaestate.connoisseur.di.module;

import com.telroro.kanjiaestate.connoisseur.contract.ConnoisseurCancelOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConnoisseurCancelOrderModule_ProvideConnoisseurCancelOrderViewFactory implements Factory<ConnoisseurCancelOrderContract.View> {
  /**
   * The module owns the view reference, and this factory keeps no copy, so each get() returns the
   * view the module was constructed with.
   */
  private final ConnoisseurCancelOrderModule module;

  public ConnoisseurCancelOrderModule_ProvideConnoisseurCancelOrderViewFactory(ConnoisseurCancelOrderModule module) {
    this.module = module;
  }

  @Override
  public ConnoisseurCancelOrderContract.View get() {
    return provideInstance(module);
  }

  public static ConnoisseurCancelOrderContract.View provideInstance(ConnoisseurCancelOrderModule module) {
    return proxyProvideConnoisseurCancelOrderView(module);
  }

  public static ConnoisseurCancelOrderModule_ProvideConnoisseurCancelOrderViewFactory create(ConnoisseurCancelOrderModule module) {
    return new ConnoisseurCancelOrderModule_ProvideConnoisseurCancelOrderViewFactory(module);
  }

  public static ConnoisseurCancelOrderContract.View proxyProvideConnoisseurCancelOrderView(ConnoisseurCancelOrderModule instance) {
    // Throws NullPointerException when the module was built with a null view, so the failure
    // appears on first injection.
    return Preconditions.checkNotNull(instance.provideConnoisseurCancelOrderView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
