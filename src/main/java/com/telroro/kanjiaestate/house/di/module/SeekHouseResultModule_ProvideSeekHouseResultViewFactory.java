/*
 * Supplies SeekHouseResultContract.View to Dagger by calling
 * SeekHouseResultModule.provideSeekHouseResultView. The methods form one chain: get calls
 * provideInstance, which calls the proxy method, which calls the module. That final step turns a
 * null result into an error. Every view this factory returns comes from the module it was built
 * with.
 */
package com.telroro.kanjiaestate.house.di.module;

import com.telroro.kanjiaestate.house.contract.SeekHouseResultContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SeekHouseResultModule_ProvideSeekHouseResultViewFactory implements Factory<SeekHouseResultContract.View> {
  /**
   * Fixed at construction and read on every get call, so one factory always asks the same module.
   */
  private final SeekHouseResultModule module;

  public SeekHouseResultModule_ProvideSeekHouseResultViewFactory(SeekHouseResultModule module) {
    this.module = module;
  }

  @Override
  public SeekHouseResultContract.View get() {
    return provideInstance(module);
  }

  /**
   * Static so other factories or components can get the view from a module without holding an
   * instance of this class.
   */
  public static SeekHouseResultContract.View provideInstance(SeekHouseResultModule module) {
    return proxyProvideSeekHouseResultView(module);
  }

  public static SeekHouseResultModule_ProvideSeekHouseResultViewFactory create(
      SeekHouseResultModule module) {
    return new SeekHouseResultModule_ProvideSeekHouseResultViewFactory(module);
  }

  public static SeekHouseResultContract.View proxyProvideSeekHouseResultView(
      SeekHouseResultModule instance) {
    // Dagger's Preconditions.checkNotNull throws a NullPointerException with this message if the
    // module returns null. Callers of get therefore never see null.
    return Preconditions.checkNotNull(instance.provideSeekHouseResultView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
