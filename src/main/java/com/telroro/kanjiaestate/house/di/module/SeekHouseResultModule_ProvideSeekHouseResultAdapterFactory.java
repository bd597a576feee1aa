/*
 * Hands Dagger a HouseAdapter built by SeekHouseResultModule's provideSeekHouseResultAdapter,
 * calling it via provideInstance and proxyProvideSeekHouseResultAdapter. The module method
 * constructs a new adapter per call and this factory stores only the module, so each get on it
 * creates another adapter. A null result throws NullPointerException.
 */
package com.telroro.kanjiaestate.house.di.module;

import com.telroro.kanjiaestate.house.view.adapter.HouseAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SeekHouseResultModule_ProvideSeekHouseResultAdapterFactory implements Factory<HouseAdapter> {
  private final SeekHouseResultModule module;

  public SeekHouseResultModule_ProvideSeekHouseResultAdapterFactory(SeekHouseResultModule module) {
    this.module = module;
  }

  @Override
  public HouseAdapter get() {
    return provideInstance(module);
  }

  public static HouseAdapter provideInstance(SeekHouseResultModule module) {
    return proxyProvideSeekHouseResultAdapter(module);
  }

  /**
   * Wraps a module once; calling it does not build an adapter.
   */
  public static SeekHouseResultModule_ProvideSeekHouseResultAdapterFactory create(
      SeekHouseResultModule module) {
    return new SeekHouseResultModule_ProvideSeekHouseResultAdapterFactory(module);
  }

  public static HouseAdapter proxyProvideSeekHouseResultAdapter(SeekHouseResultModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSeekHouseResultAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
