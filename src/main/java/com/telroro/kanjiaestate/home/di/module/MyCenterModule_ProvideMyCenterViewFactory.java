/*
 * Supplies the MyCenterContract.View held by a MyCenterModule to Dagger and rejects null. get
 * calls provideInstance, which calls proxyProvideMyCenterView, so all three paths end in the same
 * single module call.
 */
package com.telroro.kanjiaestate.home.di.module;

import com.telroro.kanjiaestate.home.contract.MyCenterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyCenterModule_ProvideMyCenterViewFactory implements Factory<MyCenterContract.View> {
  private final MyCenterModule module;

  public MyCenterModule_ProvideMyCenterViewFactory(MyCenterModule module) {
    this.module = module;
  }

  @Override
  public MyCenterContract.View get() {
    return provideInstance(module);
  }

  public static MyCenterContract.View provideInstance(MyCenterModule module) {
    return proxyProvideMyCenterView(module);
  }

  public static MyCenterModule_ProvideMyCenterViewFactory create(MyCenterModule module) {
    return new MyCenterModule_ProvideMyCenterViewFactory(module);
  }

  /**
   * Calls the module's provider method on every invocation. If it returns null, checkNotNull
   * throws a NullPointerException carrying the message below.
   */
  public static MyCenterContract.View proxyProvideMyCenterView(MyCenterModule instance) {
    return Preconditions.checkNotNull(instance.provideMyCenterView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
