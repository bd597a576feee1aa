/*
 * Dagger factory for the latest-news adapter. get calls the module's provideInformationAdapter,
 * which creates a new InformationAdapter, and a null result would throw NullPointerException.
 */
package com.telroro.kanjiaestate.im.di.module;

import com.telroro.kanjiaestate.im.view.adapter.InformationAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InformationModule_ProvideInformationAdapterFactory
    implements Factory<InformationAdapter> {
  private final InformationModule module;

  public InformationModule_ProvideInformationAdapterFactory(InformationModule module) {
    this.module = module;
  }

  @Override
  public InformationAdapter get() {
    return provideInstance(module);
  }

  public static InformationAdapter provideInstance(InformationModule module) {
    // Nothing is cached here, so each call runs the module method and builds a new adapter
    // instance.
    return proxyProvideInformationAdapter(module);
  }

  public static InformationModule_ProvideInformationAdapterFactory create(InformationModule module) {
    // Only stores the module, and no adapter is made until get is called.
    return new InformationModule_ProvideInformationAdapterFactory(module);
  }

  /** Proxies {@link InformationModule#provideInformationAdapter()}. */
  public static InformationAdapter proxyProvideInformationAdapter(InformationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideInformationAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
