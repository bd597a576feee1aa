/*
 * Binds LocationContract.Model through LocationModule: get asks the injected provider for a
 * LocationModel, passes it to the module, which returns it unchanged, and rejects null. The class
 * keeps neither value between calls.
 */
package com.telroro.kanjiaestate.home.di.module;

import com.telroro.kanjiaestate.home.contract.LocationContract;
import com.telroro.kanjiaestate.home.model.LocationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_ProvideLocationModelFactory implements Factory<LocationContract.Model>{
  private final LocationModule module;

  /**
   * Called once per get, so its own scoping decides whether the model is shared or new each time.
   */
  private final Provider<LocationModel> modelProvider;

  public LocationModule_ProvideLocationModelFactory(LocationModule module,
      Provider<LocationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LocationContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static LocationContract.Model provideInstance(LocationModule module,
      Provider<LocationModel> modelProvider) {
    // The provider is resolved before the module is called; since provideLocationModel returns its
    // argument, the result is the provider's object itself.
    return proxyProvideLocationModel(module, modelProvider.get());
  }

  public static LocationModule_ProvideLocationModelFactory create(LocationModule module,
      Provider<LocationModel> modelProvider) {
    return new LocationModule_ProvideLocationModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link LocationModule#provideLocationModel(LocationModel)}.
   */
  public static LocationContract.Model proxyProvideLocationModel(LocationModule instance,
      LocationModel model) {
    return Preconditions.checkNotNull(instance.provideLocationModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
