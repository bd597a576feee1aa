/*
 * Dagger factory that returns the content-detail View held by a ConnoisseurContentDetailModule.
 * The constructor, get(), provideInstance and the proxy form a single delegation chain that ends
 * in the module's provide method.
 */
package com.telroro.kanjiaestate.connoisseur.di.module;

import com.telroro.kanjiaestate.connoisseur.contract.ConnoisseurContentDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConnoisseurContentDetailModule_ProvideConnoisseurContentDetailViewFactory implements Factory<ConnoisseurContentDetailContract.View> {
  /**
   * Holds no view of its own. Each get() reads the module's field, so the result is always the
   * view the module was constructed with.
   */
  private final ConnoisseurContentDetailModule module;

  public ConnoisseurContentDetailModule_ProvideConnoisseurContentDetailViewFactory(ConnoisseurContentDetailModule module) {
    this.module = module;
  }

  @Override
  public ConnoisseurContentDetailContract.View get() {
    return provideInstance(module);
  }

  public static ConnoisseurContentDetailContract.View provideInstance(ConnoisseurContentDetailModule module) {
    return proxyProvideConnoisseurContentDetailView(module);
  }

  public static ConnoisseurContentDetailModule_ProvideConnoisseurContentDetailViewFactory create(ConnoisseurContentDetailModule module) {
    return new ConnoisseurContentDetailModule_ProvideConnoisseurContentDetailViewFactory(module);
  }

  public static ConnoisseurContentDetailContract.View proxyProvideConnoisseurContentDetailView(ConnoisseurContentDetailModule instance) {
    // A module built with a null view makes this throw NullPointerException the first time the
    // View is requested.
    return Preconditions.checkNotNull(instance.provideConnoisseurContentDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
