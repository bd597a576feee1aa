/*
 * Dagger factory that returns the connoisseur-detail View from its module. get(), provideInstance
 * and the proxy each pass control to the next until the module's provide method is reached.
 */
package com.telroro.kanjiaestate.connoisseur.di.module;

import com.telroro.kanjiaestate.connoisseur.contract.ConnoisseurDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConnoisseurDetailModule_ProvideConnoisseurDetailViewFactory implements Factory<ConnoisseurDetailContract.View> {
  /**
   * Keeps only the module. The view lives in the module's field, and each get() reads it from
   * there.
   */
  private final ConnoisseurDetailModule module;

  public ConnoisseurDetailModule_ProvideConnoisseurDetailViewFactory(ConnoisseurDetailModule module) {
    this.module = module;
  }

  @Override
  public ConnoisseurDetailContract.View get() {
    return provideInstance(module);
  }

  public static ConnoisseurDetailContract.View provideInstance(ConnoisseurDetailModule module) {
    return proxyProvideConnoisseurDetailView(module);
  }

  public static ConnoisseurDetailModule_ProvideConnoisseurDetailViewFactory create(ConnoisseurDetailModule module) {
    return new ConnoisseurDetailModule_ProvideConnoisseurDetailViewFactory(module);
  }

  public static ConnoisseurDetailContract.View proxyProvideConnoisseurDetailView(ConnoisseurDetailModule instance) {
    // Fails with NullPointerException when the module was constructed with a null view.
    return Preconditions.checkNotNull(instance.provideConnoisseurDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
