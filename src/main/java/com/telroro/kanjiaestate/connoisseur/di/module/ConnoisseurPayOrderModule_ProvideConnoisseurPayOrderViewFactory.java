/*
 * Dagger factory that returns the pay-order View held by a ConnoisseurPayOrderModule. The instance
 * method get() and the static provideInstance both end in the proxy's call to the module's provide
 * method.
 */
package com.telroro.kanjiaestate.connoisseur.di.module;

import com.telroro.kanjiaestate.connoisseur.contract.ConnoisseurPayOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConnoisseurPayOrderModule_ProvideConnoisseurPayOrderViewFactory implements Factory<ConnoisseurPayOrderContract.View> {
  /**
   * The factory stores no view of its own. Each get() reads the module's field, so it returns the
   * view given when the module was built.
   */
  private final ConnoisseurPayOrderModule module;

  public ConnoisseurPayOrderModule_ProvideConnoisseurPayOrderViewFactory(ConnoisseurPayOrderModule module) {
    this.module = module;
  }

  @Override
  public ConnoisseurPayOrderContract.View get() {
    return provideInstance(module);
  }

  public static ConnoisseurPayOrderContract.View provideInstance(ConnoisseurPayOrderModule module) {
    return proxyProvideConnoisseurPayOrderView(module);
  }

  public static ConnoisseurPayOrderModule_ProvideConnoisseurPayOrderViewFactory create(ConnoisseurPayOrderModule module) {
    return new ConnoisseurPayOrderModule_ProvideConnoisseurPayOrderViewFactory(module);
  }

  public static ConnoisseurPayOrderContract.View proxyProvideConnoisseurPayOrderView(ConnoisseurPayOrderModule instance) {
    // A null view in the module makes this throw NullPointerException on the first request for the
    // View.
    return Preconditions.checkNotNull(instance.provideConnoisseurPayOrderView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
