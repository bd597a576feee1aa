/*
 * Supplies the FreeDisturbContract.Model binding: get() pulls a FreeDisturbModel from the stored
 * provider, passes it through the module's provideFreeDisturbModel method and rejects a null
 * result. The static create, provideInstance and proxy methods run the same steps for callers that
 * hold the module and provider but no factory.
 */
package com.telroro.kanjiaestate.center.di.module;

import com.telroro.kanjiaestate.center.contract.FreeDisturbContract;
import com.telroro.kanjiaestate.center.model.FreeDisturbModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FreeDisturbModule_ProvideFreeDisturbModelFactory implements Factory<FreeDisturbContract.Model> {
  private final FreeDisturbModule module;

  private final Provider<FreeDisturbModel> modelProvider;

  public FreeDisturbModule_ProvideFreeDisturbModelFactory(FreeDisturbModule module,
      Provider<FreeDisturbModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FreeDisturbContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static FreeDisturbContract.Model provideInstance(FreeDisturbModule module,
      Provider<FreeDisturbModel> modelProvider) {
    // The provider is asked again on every call, so whether callers share one model depends only
    // on that provider.
    return proxyProvideFreeDisturbModel(module, modelProvider.get());
  }

  public static FreeDisturbModule_ProvideFreeDisturbModelFactory create(FreeDisturbModule module,
      Provider<FreeDisturbModel> modelProvider) {
    return new FreeDisturbModule_ProvideFreeDisturbModelFactory(module, modelProvider);
  }

  public static FreeDisturbContract.Model proxyProvideFreeDisturbModel(FreeDisturbModule instance,
      FreeDisturbModel model) {
    return Preconditions.checkNotNull(instance.provideFreeDisturbModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
