/*
 * Dagger factory for the connoisseur list Model. get() obtains a concrete ConnoisseurListModel
 * from the provider, and the module's provide method returns it unchanged as the contract type. A
 * null result is refused with a NullPointerException.
 */
package com.telroro.kanjiaestate.connoisseur.di.module;

import com.telroro.kanjiaestate.connoisseur.contract.ConnoisseurListContract;
import com.telroro.kanjiaestate.connoisseur.model.ConnoisseurListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConnoisseurListModule_ProvideConnoisseurListModelFactory implements Factory<ConnoisseurListContract.Model> {
  private final ConnoisseurListModule module;

  /**
   * Asked again on every get(), because the factory holds no previous result.
   */
  private final Provider<ConnoisseurListModel> modelProvider;

  public ConnoisseurListModule_ProvideConnoisseurListModelFactory(ConnoisseurListModule module, Provider<ConnoisseurListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ConnoisseurListContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static ConnoisseurListContract.Model provideInstance(ConnoisseurListModule module, Provider<ConnoisseurListModel> modelProvider) {
    // The model is resolved before the module runs, so an exception while building it is raised
    // here.
    return proxyProvideConnoisseurListModel(module, modelProvider.get());
  }

  public static ConnoisseurListModule_ProvideConnoisseurListModelFactory create(ConnoisseurListModule module, Provider<ConnoisseurListModel> modelProvider) {
    return new ConnoisseurListModule_ProvideConnoisseurListModelFactory(module, modelProvider);
  }

  public static ConnoisseurListContract.Model proxyProvideConnoisseurListModel(ConnoisseurListModule instance, ConnoisseurListModel model) {
    // The module returns its input unchanged, so only a null from the provider can make this check
    // fail.
    return Preconditions.checkNotNull(instance.provideConnoisseurListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
