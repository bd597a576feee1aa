/*
 * Dagger factory for the buy-house demand model binding. get takes a BuyHouseDemandModel from the
 * provider, passes it through the module's provide method, and throws NullPointerException with
 * the message shown if the result is null. Its static methods let callers get the value without
 * creating a factory instance.
 */
package com.telroro.kanjiaestate.im.di.module;

import com.telroro.kanjiaestate.im.contract.BuyHouseDemandContract;
import com.telroro.kanjiaestate.im.model.BuyHouseDemandModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BuyHouseDemandModule_ProvideBuyHouseDemandModelFactory implements Factory<BuyHouseDemandContract.Model> {
  private final BuyHouseDemandModule module;

  private final Provider<BuyHouseDemandModel> modelProvider;

  public BuyHouseDemandModule_ProvideBuyHouseDemandModelFactory(
      BuyHouseDemandModule module, Provider<BuyHouseDemandModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BuyHouseDemandContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static BuyHouseDemandContract.Model provideInstance(
      BuyHouseDemandModule module, Provider<BuyHouseDemandModel> modelProvider) {
    // The provider is asked on every call, so whether the same model comes back depends on how
    // that provider is scoped.
    return proxyProvideBuyHouseDemandModel(module, modelProvider.get());
  }

  public static BuyHouseDemandModule_ProvideBuyHouseDemandModelFactory create(
      BuyHouseDemandModule module, Provider<BuyHouseDemandModel> modelProvider) {
    // Only stores the module and provider, and nothing is built until get is called.
    return new BuyHouseDemandModule_ProvideBuyHouseDemandModelFactory(module, modelProvider);
  }

  /** Proxies {@link BuyHouseDemandModule#provideBuyHouseDemandModel(BuyHouseDemandModel)}. */
  public static BuyHouseDemandContract.Model proxyProvideBuyHouseDemandModel(
      BuyHouseDemandModule instance, BuyHouseDemandModel model) {
    return Preconditions.checkNotNull(
        instance.provideBuyHouseDemandModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
