/*
 * Dagger factory for the connoisseur order Model. Each get() pulls a ConnoisseurOrderModel from
 * the provider and passes it through the module's provide method, which returns it unchanged as
 * the contract type. A null result is rejected with a NullPointerException.
 */
package com.telroro.kanjiaestate.connoisseur.di.module;

import com.telroro.kanjiaestate.connoisseur.contract.ConnoisseurOrderContract;
import com.telroro.kanjiaestate.connoisseur.model.ConnoisseurOrderModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConnoisseurOrderModule_ProvideConnoisseurOrderModelFactory implements Factory<ConnoisseurOrderContract.Model> {
  private final ConnoisseurOrderModule module;

  /**
   * The factory keeps no instance, so this provider is consulted on every get().
   */
  private final Provider<ConnoisseurOrderModel> modelProvider;

  public ConnoisseurOrderModule_ProvideConnoisseurOrderModelFactory(ConnoisseurOrderModule module, Provider<ConnoisseurOrderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ConnoisseurOrderContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static ConnoisseurOrderContract.Model provideInstance(ConnoisseurOrderModule module, Provider<ConnoisseurOrderModel> modelProvider) {
    // The provider runs before the module method, so a failure while building the model comes from
    // here.
    return proxyProvideConnoisseurOrderModel(module, modelProvider.get());
  }

  public static ConnoisseurOrderModule_ProvideConnoisseurOrderModelFactory create(ConnoisseurOrderModule module, Provider<ConnoisseurOrderModel> modelProvider) {
    return new ConnoisseurOrderModule_ProvideConnoisseurOrderModelFactory(module, modelProvider);
  }

  public static ConnoisseurOrderContract.Model proxyProvideConnoisseurOrderModel(ConnoisseurOrderModule instance, ConnoisseurOrderModel model) {
    // The module passes its argument through unchanged, so this check fails only when the provider
    // returns null.
    return Preconditions.checkNotNull(instance.provideConnoisseurOrderModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
