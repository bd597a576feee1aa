/*
 * Dagger factory for the content-detail Model. get() first obtains a concrete
 * ConnoisseurContentDetailModel from the provider, then passes it through the module's provide
 * method, which returns it unchanged as the contract type. A null from that method is rejected
 * with a NullPointerException instead of being handed back to the caller.
 */
package com.telroro.kanjiaestate.connoisseur.di.module;

import com.telroro.kanjiaestate.connoisseur.contract.ConnoisseurContentDetailContract;
import com.telroro.kanjiaestate.connoisseur.model.ConnoisseurContentDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConnoisseurContentDetailModule_ProvideConnoisseurContentDetailModelFactory implements Factory<ConnoisseurContentDetailContract.Model> {
  private final ConnoisseurContentDetailModule module;

  /**
   * Supplies the concrete model. It is queried once per get(), because this factory stores no
   * result between calls.
   */
  private final Provider<ConnoisseurContentDetailModel> modelProvider;

  public ConnoisseurContentDetailModule_ProvideConnoisseurContentDetailModelFactory(ConnoisseurContentDetailModule module, Provider<ConnoisseurContentDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ConnoisseurContentDetailContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static ConnoisseurContentDetailContract.Model provideInstance(ConnoisseurContentDetailModule module, Provider<ConnoisseurContentDetailModel> modelProvider) {
    // The concrete model is fetched before the module is called, so any exception raised while
    // building it comes out of this line rather than out of the module.
    return proxyProvideConnoisseurContentDetailModel(module, modelProvider.get());
  }

  public static ConnoisseurContentDetailModule_ProvideConnoisseurContentDetailModelFactory create(ConnoisseurContentDetailModule module, Provider<ConnoisseurContentDetailModel> modelProvider) {
    return new ConnoisseurContentDetailModule_ProvideConnoisseurContentDetailModelFactory(module, modelProvider);
  }

  public static ConnoisseurContentDetailContract.Model proxyProvideConnoisseurContentDetailModel(ConnoisseurContentDetailModule instance, ConnoisseurContentDetailModel model) {
    // The module returns its argument unchanged, so this check fails only when the provider
    // returned null.
    return Preconditions.checkNotNull(instance.provideConnoisseurContentDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
