/*
 * Binds MyCenterContract.Model through MyCenterModule: get asks the injected provider for a
 * MyCenterModel, passes it to the module, which returns it unchanged, and rejects null. Neither
 * value is kept between calls.
 */
package com.telroro.kanjiaestate.home.di.module;

import com.telroro.kanjiaestate.home.contract.MyCenterContract;
import com.telroro.kanjiaestate.home.model.MyCenterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyCenterModule_ProvideMyCenterModelFactory implements Factory<MyCenterContract.Model>{
  private final MyCenterModule module;

  /**
   * Called once per get, so its own scoping decides whether the model is shared or new each time.
   */
  private final Provider<MyCenterModel> modelProvider;

  public MyCenterModule_ProvideMyCenterModelFactory(MyCenterModule module,
      Provider<MyCenterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyCenterContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static MyCenterContract.Model provideInstance(MyCenterModule module,
      Provider<MyCenterModel> modelProvider) {
    // The provider is resolved before the module runs; with provideMyCenterModel returning its
    // argument, the result is the provider's object itself.
    return proxyProvideMyCenterModel(module, modelProvider.get());
  }

  public static MyCenterModule_ProvideMyCenterModelFactory create(MyCenterModule module,
      Provider<MyCenterModel> modelProvider) {
    return new MyCenterModule_ProvideMyCenterModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link MyCenterModule#provideMyCenterModel(MyCenterModel)}.
   */
  public static MyCenterContract.Model proxyProvideMyCenterModel(MyCenterModule instance,
      MyCenterModel model) {
    // A null here throws NullPointerException with this message instead of reaching the injected
    // field.
    return Preconditions.checkNotNull(instance.provideMyCenterModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
