/*
 * Gives Dagger a HouseTypeDetailOtherAdapter by calling the module's
 * provideHouseTypeDetailOtherAdapter through provideInstance and
 * proxyProvideHouseTypeDetailOtherAdapter. That module method constructs a new adapter each time
 * and nothing here caches. Two get calls on this factory alone therefore yield two distinct
 * adapters.
 */
package com.telroro.kanjiaestate.house.di.module;

import com.telroro.kanjiaestate.house.view.adapter.HouseTypeDetailOtherAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HouseTypeDetailModule_ProvideHouseTypeDetailOtherAdapterFactory implements Factory<HouseTypeDetailOtherAdapter> {
  private final HouseTypeDetailModule module;

  public HouseTypeDetailModule_ProvideHouseTypeDetailOtherAdapterFactory(
      HouseTypeDetailModule module) {
    this.module = module;
  }

  @Override
  public HouseTypeDetailOtherAdapter get() {
    return provideInstance(module);
  }

  public static HouseTypeDetailOtherAdapter provideInstance(HouseTypeDetailModule module) {
    // No check happens at this step; the null check lives in the proxy method.
    return proxyProvideHouseTypeDetailOtherAdapter(module);
  }

  public static HouseTypeDetailModule_ProvideHouseTypeDetailOtherAdapterFactory create(
      HouseTypeDetailModule module) {
    return new HouseTypeDetailModule_ProvideHouseTypeDetailOtherAdapterFactory(module);
  }

  /**
   * Null guard: a null adapter throws NullPointerException with the literal message rather than
   * being injected.
   */
  public static HouseTypeDetailOtherAdapter proxyProvideHouseTypeDetailOtherAdapter(
      HouseTypeDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.provideHouseTypeDetailOtherAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
