/*
 * Dagger factory that produces the cancel-order Model. Each get() asks the injected provider for a
 * ConnoisseurCancelOrderModel and then hands it to the module's provide method, which returns it
 * unchanged as the contract type. A null result is rejected with a NullPointerException carrying
 * the message shown, not passed to the caller.
 */
package com.telroro.kanjiaestate.connoisseur.di.module;

import com.telroro.kanjiaestate.connoisseur.contract.ConnoisseurCancelOrderContract;
import com.telroro.kanjiaestate.connoisseur.model.ConnoisseurCancelOrderModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConnoisseurCancelOrderModule_ProvideConnoisseurCancelOrderModelFactory implements Factory<ConnoisseurCancelOrderContract.Model> {
  private final ConnoisseurCancelOrderModule module;

  /**
   * Nothing in this class caches, so each get() calls this provider again and receives whatever
   * instance it chooses to return.
   */
  private final Provider<ConnoisseurCancelOrderModel> modelProvider;

  public ConnoisseurCancelOrderModule_ProvideConnoisseurCancelOrderModelFactory(ConnoisseurCancelOrderModule module, Provider<ConnoisseurCancelOrderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ConnoisseurCancelOrderContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static ConnoisseurCancelOrderContract.Model provideInstance(ConnoisseurCancelOrderModule module, Provider<ConnoisseurCancelOrderModel> modelProvider) {
    return proxyProvideConnoisseurCancelOrderModel(module, modelProvider.get());
  }

  /**
   * Only wraps the constructor; neither the module nor the provider is touched until get() or
   * provideInstance runs.
   */
  public static ConnoisseurCancelOrderModule_ProvideConnoisseurCancelOrderModelFactory create(ConnoisseurCancelOrderModule module, Provider<ConnoisseurCancelOrderModel> modelProvider) {
    return new ConnoisseurCancelOrderModule_ProvideConnoisseurCancelOrderModelFactory(module, modelProvider);
  }

  public static ConnoisseurCancelOrderContract.Model proxyProvideConnoisseurCancelOrderModel(ConnoisseurCancelOrderModule instance, ConnoisseurCancelOrderModel model) {
    // The provide method is not marked nullable, so null is refused here. Because the module
    // passes its argument straight through, this check can fire only when the provider itself
    // produced null.
    return Preconditions.checkNotNull(instance.provideConnoisseurCancelOrderModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
