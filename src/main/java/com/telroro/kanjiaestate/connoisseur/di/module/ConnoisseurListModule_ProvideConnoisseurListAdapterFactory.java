/*
 * Dagger factory for ConnoisseurListAdapter that routes every get() through provideInstance and
 * the proxy into the list module's provide method.
 */
package com.telroro.kanjiaestate.connoisseur.di.module;

import com.telroro.kanjiaestate.connoisseur.view.adapter.ConnoisseurListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConnoisseurListModule_ProvideConnoisseurListAdapterFactory implements Factory<ConnoisseurListAdapter> {
  /**
   * This is the only field. The module creates a new adapter on each call, so every get() returns
   * a distinct object.
   */
  private final ConnoisseurListModule module;

  public ConnoisseurListModule_ProvideConnoisseurListAdapterFactory(ConnoisseurListModule module) {
    this.module = module;
  }

  @Override
  public ConnoisseurListAdapter get() {
    return provideInstance(module);
  }

  public static ConnoisseurListAdapter provideInstance(ConnoisseurListModule module) {
    return proxyProvideConnoisseurListAdapter(module);
  }

  public static ConnoisseurListModule_ProvideConnoisseurListAdapterFactory create(ConnoisseurListModule module) {
    return new ConnoisseurListModule_ProvideConnoisseurListAdapterFactory(module);
  }

  public static ConnoisseurListAdapter proxyProvideConnoisseurListAdapter(ConnoisseurListModule instance) {
    // The module always builds a new adapter, so this null check cannot fail as the module stands.
    return Preconditions.checkNotNull(instance.provideConnoisseurListAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
