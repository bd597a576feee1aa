/*
 * Dagger factory for the connoisseur-detail Model. Each get() takes a ConnoisseurDetailModel from
 * the provider and runs it through the module's provide method, which returns the same object
 * typed as the contract Model. A null result raises a NullPointerException with the message shown.
 */
package com.telroro.kanjiaestate.connoisseur.di.module;

import com.telroro.kanjiaestate.connoisseur.contract.ConnoisseurDetailContract;
import com.telroro.kanjiaestate.connoisseur.model.ConnoisseurDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConnoisseurDetailModule_ProvideConnoisseurDetailModelFactory implements Factory<ConnoisseurDetailContract.Model> {
  private final ConnoisseurDetailModule module;

  /**
   * Nothing here caches, so each get() asks this provider again for the concrete model.
   */
  private final Provider<ConnoisseurDetailModel> modelProvider;

  public ConnoisseurDetailModule_ProvideConnoisseurDetailModelFactory(ConnoisseurDetailModule module, Provider<ConnoisseurDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ConnoisseurDetailContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static ConnoisseurDetailContract.Model provideInstance(ConnoisseurDetailModule module, Provider<ConnoisseurDetailModel> modelProvider) {
    // The provider is called before the module, so an error while building the model is raised
    // from here.
    return proxyProvideConnoisseurDetailModel(module, modelProvider.get());
  }

  public static ConnoisseurDetailModule_ProvideConnoisseurDetailModelFactory create(ConnoisseurDetailModule module, Provider<ConnoisseurDetailModel> modelProvider) {
    return new ConnoisseurDetailModule_ProvideConnoisseurDetailModelFactory(module, modelProvider);
  }

  public static ConnoisseurDetailContract.Model proxyProvideConnoisseurDetailModel(ConnoisseurDetailModule instance, ConnoisseurDetailModel model) {
    // The module hands its argument straight back, so this check trips only if the provider itself
    // yields null.
    return Preconditions.checkNotNull(instance.provideConnoisseurDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
