/*
 * Produces HouseTypeDetailContract.Model for Dagger. It first draws a HouseTypeDetailModel from
 * modelProvider, then passes it through the module's provideHouseTypeDetailModel, which returns it
 * unchanged. The module and provider are fixed at construction. Each get pulls a fresh value from
 * the provider, so sharing depends on how that provider is scoped.
 */
package com.telroro.kanjiaestate.house.di.module;

import com.telroro.kanjiaestate.house.contract.HouseTypeDetailContract;
import com.telroro.kanjiaestate.house.model.HouseTypeDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HouseTypeDetailModule_ProvideHouseTypeDetailModelFactory implements Factory<HouseTypeDetailContract.Model> {
  private final HouseTypeDetailModule module;

  /**
   * Source of the concrete model; it is called once per get.
   */
  private final Provider<HouseTypeDetailModel> modelProvider;

  public HouseTypeDetailModule_ProvideHouseTypeDetailModelFactory(HouseTypeDetailModule module,
      Provider<HouseTypeDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HouseTypeDetailContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static HouseTypeDetailContract.Model provideInstance(HouseTypeDetailModule module,
      Provider<HouseTypeDetailModel> modelProvider) {
    // The provider is resolved before the module method runs, so a failure building the model
    // surfaces here.
    return proxyProvideHouseTypeDetailModel(module, modelProvider.get());
  }

  public static HouseTypeDetailModule_ProvideHouseTypeDetailModelFactory create(
      HouseTypeDetailModule module, Provider<HouseTypeDetailModel> modelProvider) {
    return new HouseTypeDetailModule_ProvideHouseTypeDetailModelFactory(module, modelProvider);
  }

  public static HouseTypeDetailContract.Model proxyProvideHouseTypeDetailModel(
      HouseTypeDetailModule instance, HouseTypeDetailModel model) {
    // Null from the module fails with NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideHouseTypeDetailModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
