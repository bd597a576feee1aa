/*
 * Returns the SeekHouseContract.View that a SeekHouseModule was built with, so every get from one
 * factory gives the same object. The call runs get → provideInstance → proxyProvideSeekHouseView →
 * provideSeekHouseView. A null View ends in NullPointerException with the literal message.
 */
package com.telroro.kanjiaestate.house.di.module;

import com.telroro.kanjiaestate.house.contract.SeekHouseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SeekHouseModule_ProvideSeekHouseViewFactory implements Factory<SeekHouseContract.View> {
  private final SeekHouseModule module;

  public SeekHouseModule_ProvideSeekHouseViewFactory(SeekHouseModule module) {
    this.module = module;
  }

  @Override
  public SeekHouseContract.View get() {
    return provideInstance(module);
  }

  public static SeekHouseContract.View provideInstance(SeekHouseModule module) {
    return proxyProvideSeekHouseView(module);
  }

  /**
   * Only stores the module; no View is read until get.
   */
  public static SeekHouseModule_ProvideSeekHouseViewFactory create(SeekHouseModule module) {
    return new SeekHouseModule_ProvideSeekHouseViewFactory(module);
  }

  public static SeekHouseContract.View proxyProvideSeekHouseView(SeekHouseModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSeekHouseView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
