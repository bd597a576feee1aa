/*
 * Dagger factory that hands out ConnoisseurContentDetailAdapter instances by calling the
 * content-detail module's provide method. get() goes through provideInstance and then the proxy,
 * so the instance and static paths reach the same module call.
 */
package com.telroro.kanjiaestate.connoisseur.di.module;

import com.telroro.kanjiaestate.connoisseur.view.adapter.ConnoisseurContentDetailAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConnoisseurContentDetailModule_ProvideConnoisseurContentDetailAdapterFactory implements Factory<ConnoisseurContentDetailAdapter> {
  /**
   * This is the only state the factory keeps. The module's method runs new
   * ConnoisseurContentDetailAdapter() on every call, so each get() here yields a separate adapter.
   */
  private final ConnoisseurContentDetailModule module;

  public ConnoisseurContentDetailModule_ProvideConnoisseurContentDetailAdapterFactory(ConnoisseurContentDetailModule module) {
    this.module = module;
  }

  @Override
  public ConnoisseurContentDetailAdapter get() {
    return provideInstance(module);
  }

  public static ConnoisseurContentDetailAdapter provideInstance(ConnoisseurContentDetailModule module) {
    return proxyProvideConnoisseurContentDetailAdapter(module);
  }

  public static ConnoisseurContentDetailModule_ProvideConnoisseurContentDetailAdapterFactory create(ConnoisseurContentDetailModule module) {
    return new ConnoisseurContentDetailModule_ProvideConnoisseurContentDetailAdapterFactory(module);
  }

  public static ConnoisseurContentDetailAdapter proxyProvideConnoisseurContentDetailAdapter(ConnoisseurContentDetailModule instance) {
    // The module always returns a fresh object, so this null check cannot fail with the current
    // module body.
    return Preconditions.checkNotNull(instance.provideConnoisseurContentDetailAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
