/*
 * Adapts HomeNewModule's model-binding method to Dagger's Factory interface: get fetches a
 * HomeNewModel from the injected provider, hands it to the module, and rejects a null result. No
 * instance is kept between calls.
 */
package com.telroro.kanjiaestate.home.di.module;

import com.telroro.kanjiaestate.home.contract.HomeNewContract;
import com.telroro.kanjiaestate.home.model.HomeNewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeNewModule_ProvideHomeNewModelFactory implements Factory<HomeNewContract.Model>{
  private final HomeNewModule module;

  /**
   * Asked once on every get, so whether the model is fresh or shared depends on this provider's
   * own scoping.
   */
  private final Provider<HomeNewModel> modelProvider;

  public HomeNewModule_ProvideHomeNewModelFactory(HomeNewModule module,
      Provider<HomeNewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeNewContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static HomeNewContract.Model provideInstance(HomeNewModule module,
      Provider<HomeNewModel> modelProvider) {
    return proxyProvideHomeNewModel(module, modelProvider.get());
  }

  public static HomeNewModule_ProvideHomeNewModelFactory create(HomeNewModule module,
      Provider<HomeNewModel> modelProvider) {
    return new HomeNewModule_ProvideHomeNewModelFactory(module, modelProvider);
  }

  /** Proxies {@link HomeNewModule#provideHomeNewModel(HomeNewModel)}. */
  public static HomeNewContract.Model proxyProvideHomeNewModel(HomeNewModule instance,
      HomeNewModel model) {
    // A null return throws NullPointerException carrying this message instead of reaching an
    // injection site.
    return Preconditions.checkNotNull(instance.provideHomeNewModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
