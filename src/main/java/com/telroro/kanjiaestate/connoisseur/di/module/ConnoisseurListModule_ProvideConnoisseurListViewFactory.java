/*
 * Dagger factory returning the connoisseur list View held by a ConnoisseurListModule, through a
 * delegation chain from get() to provideInstance to the proxy.
 */
package com.telroro.kanjiaestate.connoisseur.di.module;

import com.telroro.kanjiaestate.connoisseur.contract.ConnoisseurListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConnoisseurListModule_ProvideConnoisseurListViewFactory implements Factory<ConnoisseurListContract.View> {
  /**
   * No view is copied here. Each get() reads the module's stored field.
   */
  private final ConnoisseurListModule module;

  public ConnoisseurListModule_ProvideConnoisseurListViewFactory(ConnoisseurListModule module) {
    this.module = module;
  }

  @Override
  public ConnoisseurListContract.View get() {
    return provideInstance(module);
  }

  public static ConnoisseurListContract.View provideInstance(ConnoisseurListModule module) {
    return proxyProvideConnoisseurListView(module);
  }

  public static ConnoisseurListModule_ProvideConnoisseurListViewFactory create(ConnoisseurListModule module) {
    return new ConnoisseurListModule_ProvideConnoisseurListViewFactory(module);
  }

  public static ConnoisseurListContract.View proxyProvideConnoisseurListView(ConnoisseurListModule instance) {
    // A module constructed with a null view makes this throw NullPointerException on first use.
    return Preconditions.checkNotNull(instance.provideConnoisseurListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
