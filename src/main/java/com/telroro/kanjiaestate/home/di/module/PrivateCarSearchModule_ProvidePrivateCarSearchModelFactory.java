/*
 * Produces PrivateCarSearchContract.Model for Dagger in two steps. It pulls a
 * PrivateCarSearchModel from modelProvider, then passes it through
 * PrivateCarSearchModule.providePrivateCarSearchModel, which returns it as the contract type. The
 * instance method get and the static provideInstance share this path, so code holding only the
 * module and the provider can run it without building a factory.
 */
package com.telroro.kanjiaestate.home.di.module;

import com.telroro.kanjiaestate.home.contract.PrivateCarSearchContract;
import com.telroro.kanjiaestate.home.model.PrivateCarSearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrivateCarSearchModule_ProvidePrivateCarSearchModelFactory implements Factory<PrivateCarSearchContract.Model> {
  private final PrivateCarSearchModule module;

  private final Provider<PrivateCarSearchModel> modelProvider;

  public PrivateCarSearchModule_ProvidePrivateCarSearchModelFactory(
      PrivateCarSearchModule module, Provider<PrivateCarSearchModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PrivateCarSearchContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static PrivateCarSearchContract.Model provideInstance(PrivateCarSearchModule module,
      Provider<PrivateCarSearchModel> modelProvider) {
    // The provider is queried on each call before the module, so nothing is cached here. A null
    // model makes checkNotNull throw a NullPointerException.
    return proxyProvidePrivateCarSearchModel(module, modelProvider.get());
  }

  public static PrivateCarSearchModule_ProvidePrivateCarSearchModelFactory create(
      PrivateCarSearchModule module, Provider<PrivateCarSearchModel> modelProvider) {
    return new PrivateCarSearchModule_ProvidePrivateCarSearchModelFactory(module, modelProvider);
  }

  public static PrivateCarSearchContract.Model proxyProvidePrivateCarSearchModel(
      PrivateCarSearchModule instance, PrivateCarSearchModel model) {
    return Preconditions.checkNotNull(instance.providePrivateCarSearchModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
