/*
 * Produces SplashContract.Model for Dagger by fetching a SplashModel from modelProvider and
 * passing it through SplashModule.provideSplashModel. That method returns the model unchanged as
 * the contract type. get delegates to the static provideInstance, so both run the same path.
 */
package com.telroro.kanjiaestate.home.di.module;

import com.telroro.kanjiaestate.home.contract.SplashContract;
import com.telroro.kanjiaestate.home.model.SplashModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_ProvideSplashModelFactory implements Factory<SplashContract.Model> {
  private final SplashModule module;

  private final Provider<SplashModel> modelProvider;

  public SplashModule_ProvideSplashModelFactory(SplashModule module,
      Provider<SplashModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SplashContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  /**
   * The model is resolved before the module is called. Nothing is cached here, so each get asks
   * modelProvider again.
   */
  public static SplashContract.Model provideInstance(SplashModule module,
      Provider<SplashModel> modelProvider) {
    return proxyProvideSplashModel(module, modelProvider.get());
  }

  public static SplashModule_ProvideSplashModelFactory create(SplashModule module,
      Provider<SplashModel> modelProvider) {
    return new SplashModule_ProvideSplashModelFactory(module, modelProvider);
  }

  /**
   * Throws a NullPointerException with the message below when the model passed in is null.
   */
  public static SplashContract.Model proxyProvideSplashModel(SplashModule instance,
      SplashModel model) {
    return Preconditions.checkNotNull(instance.provideSplashModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
