/*
 * Returns the HouseTypeDetailContract.View held by a HouseTypeDetailModule when Dagger asks for
 * it. get forwards to provideInstance, then to proxyProvideHouseTypeDetailView, which calls
 * provideHouseTypeDetailView. That method returns the module's stored field, so every get yields
 * the same View object the module was constructed with.
 */
package com.telroro.kanjiaestate.house.di.module;

import com.telroro.kanjiaestate.house.contract.HouseTypeDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HouseTypeDetailModule_ProvideHouseTypeDetailViewFactory implements Factory<HouseTypeDetailContract.View> {
  private final HouseTypeDetailModule module;

  public HouseTypeDetailModule_ProvideHouseTypeDetailViewFactory(HouseTypeDetailModule module) {
    this.module = module;
  }

  @Override
  public HouseTypeDetailContract.View get() {
    return provideInstance(module);
  }

  public static HouseTypeDetailContract.View provideInstance(HouseTypeDetailModule module) {
    return proxyProvideHouseTypeDetailView(module);
  }

  public static HouseTypeDetailModule_ProvideHouseTypeDetailViewFactory create(
      HouseTypeDetailModule module) {
    return new HouseTypeDetailModule_ProvideHouseTypeDetailViewFactory(module);
  }

  /**
   * If the module was built with a null View, this throws NullPointerException.
   */
  public static HouseTypeDetailContract.View proxyProvideHouseTypeDetailView(
      HouseTypeDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.provideHouseTypeDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
