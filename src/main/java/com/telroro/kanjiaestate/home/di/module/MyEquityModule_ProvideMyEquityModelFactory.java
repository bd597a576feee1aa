/*
 * Supplies MyEquityContract.Model by first getting a MyEquityModel from the injected Provider. It
 * then passes that model through MyEquityModule, which returns it unchanged as the contract type.
 * The static create and provideInstance methods let callers build or run this chain without
 * holding a factory instance.
 */
package com.telroro.kanjiaestate.home.di.module;

import com.telroro.kanjiaestate.home.contract.MyEquityContract;
import com.telroro.kanjiaestate.home.model.MyEquityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyEquityModule_ProvideMyEquityModelFactory implements Factory<MyEquityContract.Model> {
  private final MyEquityModule module;

  private final Provider<MyEquityModel> modelProvider;

  public MyEquityModule_ProvideMyEquityModelFactory(MyEquityModule module,
      Provider<MyEquityModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyEquityContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  /**
   * modelProvider.get() runs before the module call. The concrete model is therefore resolved
   * again on each get, unless that Provider itself caches.
   */
  public static MyEquityContract.Model provideInstance(MyEquityModule module,
      Provider<MyEquityModel> modelProvider) {
    return proxyProvideMyEquityModel(module, modelProvider.get());
  }

  public static MyEquityModule_ProvideMyEquityModelFactory create(MyEquityModule module,
      Provider<MyEquityModel> modelProvider) {
    return new MyEquityModule_ProvideMyEquityModelFactory(module, modelProvider);
  }

  public static MyEquityContract.Model proxyProvideMyEquityModel(MyEquityModule instance,
      MyEquityModel model) {
    return Preconditions.checkNotNull(instance.provideMyEquityModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
