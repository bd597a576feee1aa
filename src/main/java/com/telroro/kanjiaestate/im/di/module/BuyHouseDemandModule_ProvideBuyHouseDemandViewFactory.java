/*
 * Dagger factory that returns the view held by a BuyHouseDemandModule. get hands off to the static
 * provideInstance, which calls the module's provide method and throws NullPointerException if the
 * module was built with a null view.
 */
package com.telroro.kanjiaestate.im.di.module;

import com.telroro.kanjiaestate.im.contract.BuyHouseDemandContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuyHouseDemandModule_ProvideBuyHouseDemandViewFactory implements Factory<BuyHouseDemandContract.View> {
  private final BuyHouseDemandModule module;

  public BuyHouseDemandModule_ProvideBuyHouseDemandViewFactory(BuyHouseDemandModule module) {
    this.module = module;
  }

  @Override
  public BuyHouseDemandContract.View get() {
    return provideInstance(module);
  }

  public static BuyHouseDemandContract.View provideInstance(BuyHouseDemandModule module) {
    return proxyProvideBuyHouseDemandView(module);
  }

  public static BuyHouseDemandModule_ProvideBuyHouseDemandViewFactory create(BuyHouseDemandModule module) {
    // Only stores the module, and the view is read from it on each get call.
    return new BuyHouseDemandModule_ProvideBuyHouseDemandViewFactory(module);
  }

  /** Proxies {@link BuyHouseDemandModule#provideBuyHouseDemandView()}. */
  public static BuyHouseDemandContract.View proxyProvideBuyHouseDemandView(BuyHouseDemandModule instance) {
    // The null check runs every time the view is fetched, not when the module is built.
    return Preconditions.checkNotNull(
        instance.provideBuyHouseDemandView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
