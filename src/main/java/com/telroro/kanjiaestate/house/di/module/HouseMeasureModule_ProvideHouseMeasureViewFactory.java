/*
 * Supplies the HouseMeasureContract.View that a HouseMeasureModule provides, for Dagger. A call
 * runs get → provideInstance → proxyProvideHouseMeasureView → the module's
 * provideHouseMeasureView. A null result stops with a NullPointerException carrying the literal
 * message.
 */
package com.telroro.kanjiaestate.house.di.module;

import com.telroro.kanjiaestate.house.contract.HouseMeasureContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HouseMeasureModule_ProvideHouseMeasureViewFactory implements Factory<HouseMeasureContract.View> {
  private final HouseMeasureModule module;

  public HouseMeasureModule_ProvideHouseMeasureViewFactory(HouseMeasureModule module) {
    this.module = module;
  }

  @Override
  public HouseMeasureContract.View get() {
    // Nothing is cached here, so every call asks the module again.
    return provideInstance(module);
  }

  public static HouseMeasureContract.View provideInstance(HouseMeasureModule module) {
    return proxyProvideHouseMeasureView(module);
  }

  public static HouseMeasureModule_ProvideHouseMeasureViewFactory create(HouseMeasureModule module) {
    return new HouseMeasureModule_ProvideHouseMeasureViewFactory(module);
  }

  /**
   * Static entry that any caller holding a module can use without building a factory, and it still
   * gets the null check.
   */
  public static HouseMeasureContract.View proxyProvideHouseMeasureView(HouseMeasureModule instance) {
    return Preconditions.checkNotNull(
        instance.provideHouseMeasureView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
