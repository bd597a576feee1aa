/*
 * Produces PrivateCarContract.Model for Dagger by resolving a PrivateCarModel from modelProvider
 * and handing it to PrivateCarModule.providePrivateCarModel. get delegates to the static
 * provideInstance, which fetches the model first and then calls the static proxy. create is a
 * static shortcut for the constructor.
 */
package com.telroro.kanjiaestate.home.di.module;

import com.telroro.kanjiaestate.home.contract.PrivateCarContract;
import com.telroro.kanjiaestate.home.model.PrivateCarModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrivateCarModule_ProvidePrivateCarModelFactory implements Factory<PrivateCarContract.Model> {
  private final PrivateCarModule module;

  /**
   * Resolved on every get; this factory keeps no copy of the model.
   */
  private final Provider<PrivateCarModel> modelProvider;

  public PrivateCarModule_ProvidePrivateCarModelFactory(PrivateCarModule module,
      Provider<PrivateCarModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PrivateCarContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static PrivateCarContract.Model provideInstance(PrivateCarModule module,
      Provider<PrivateCarModel> modelProvider) {
    return proxyProvidePrivateCarModel(module, modelProvider.get());
  }

  public static PrivateCarModule_ProvidePrivateCarModelFactory create(PrivateCarModule module,
      Provider<PrivateCarModel> modelProvider) {
    return new PrivateCarModule_ProvidePrivateCarModelFactory(module, modelProvider);
  }

  /**
   * The module returns the model it is given. A null from modelProvider therefore reaches
   * checkNotNull and throws a NullPointerException with this message.
   */
  public static PrivateCarContract.Model proxyProvidePrivateCarModel(PrivateCarModule instance,
      PrivateCarModel model) {
    return Preconditions.checkNotNull(instance.providePrivateCarModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
