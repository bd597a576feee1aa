/*
 * Produces an IntelligenceListAdapter for Dagger from IntelligenceListModule. get hands off to
 * provideInstance, which hands off to proxyProvideIntelligenceListAdapter, which calls the
 * module's provideIntelligenceListAdapter and checks the result is not null. The module builds a
 * new adapter per call and this factory stores only the module, so repeated get calls give
 * different adapters.
 */
package com.telroro.kanjiaestate.house.di.module;

import com.telroro.kanjiaestate.house.view.adapter.IntelligenceListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IntelligenceListModule_ProvideIntelligenceListAdapterFactory implements Factory<IntelligenceListAdapter> {
  private final IntelligenceListModule module;

  public IntelligenceListModule_ProvideIntelligenceListAdapterFactory(
      IntelligenceListModule module) {
    this.module = module;
  }

  @Override
  public IntelligenceListAdapter get() {
    return provideInstance(module);
  }

  public static IntelligenceListAdapter provideInstance(IntelligenceListModule module) {
    return proxyProvideIntelligenceListAdapter(module);
  }

  public static IntelligenceListModule_ProvideIntelligenceListAdapterFactory create(
      IntelligenceListModule module) {
    return new IntelligenceListModule_ProvideIntelligenceListAdapterFactory(module);
  }

  public static IntelligenceListAdapter proxyProvideIntelligenceListAdapter(
      IntelligenceListModule instance) {
    // Throws NullPointerException on a null adapter.
    return Preconditions.checkNotNull(
        instance.provideIntelligenceListAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
