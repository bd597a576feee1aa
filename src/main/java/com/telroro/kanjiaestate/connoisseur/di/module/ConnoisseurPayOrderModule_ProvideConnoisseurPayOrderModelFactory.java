/*
 * Dagger factory for the pay-order Model. get() fetches a ConnoisseurPayOrderModel from the
 * provider, then has the module's provide method return it unchanged as the contract Model. A null
 * result stops with a NullPointerException carrying the message shown.
 */
package com.telroro.kanjiaestate.connoisseur.di.module;

import com.telroro.kanjiaestate.connoisseur.contract.ConnoisseurPayOrderContract;
import com.telroro.kanjiaestate.connoisseur.model.ConnoisseurPayOrderModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConnoisseurPayOrderModule_ProvideConnoisseurPayOrderModelFactory implements Factory<ConnoisseurPayOrderContract.Model> {
  private final ConnoisseurPayOrderModule module;

  /**
   * Consulted on every get(), because this class stores no result between calls.
   */
  private final Provider<ConnoisseurPayOrderModel> modelProvider;

  public ConnoisseurPayOrderModule_ProvideConnoisseurPayOrderModelFactory(ConnoisseurPayOrderModule module, Provider<ConnoisseurPayOrderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ConnoisseurPayOrderContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static ConnoisseurPayOrderContract.Model provideInstance(ConnoisseurPayOrderModule module, Provider<ConnoisseurPayOrderModel> modelProvider) {
    // The concrete model is obtained before the module is called, so an exception while building
    // it surfaces from this line.
    return proxyProvideConnoisseurPayOrderModel(module, modelProvider.get());
  }

  public static ConnoisseurPayOrderModule_ProvideConnoisseurPayOrderModelFactory create(ConnoisseurPayOrderModule module, Provider<ConnoisseurPayOrderModel> modelProvider) {
    return new ConnoisseurPayOrderModule_ProvideConnoisseurPayOrderModelFactory(module, modelProvider);
  }

  public static ConnoisseurPayOrderContract.Model proxyProvideConnoisseurPayOrderModel(ConnoisseurPayOrderModule instance, ConnoisseurPayOrderModel model) {
    // The provide method is not nullable and returns its input unchanged, so this check can fail
    // only when the provider produced null.
    return Preconditions.checkNotNull(instance.provideConnoisseurPayOrderModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
