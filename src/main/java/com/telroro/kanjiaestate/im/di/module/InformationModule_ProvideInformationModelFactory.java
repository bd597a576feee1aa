/*
 * Dagger factory for the latest-news model binding. get takes an InformationModel from the
 * provider, passes it through the module's provide method, and throws NullPointerException with
 * the message shown if the result is null. Its static methods let callers get the value without
 * creating a factory instance.
 */
package com.telroro.kanjiaestate.im.di.module;

import com.telroro.kanjiaestate.im.contract.InformationContract;
import com.telroro.kanjiaestate.im.model.InformationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InformationModule_ProvideInformationModelFactory implements Factory<InformationContract.Model> {
  private final InformationModule module;

  private final Provider<InformationModel> modelProvider;

  public InformationModule_ProvideInformationModelFactory(
      InformationModule module, Provider<InformationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InformationContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static InformationContract.Model provideInstance(
      InformationModule module, Provider<InformationModel> modelProvider) {
    // The provider is asked on every call, so whether the same model comes back depends on how
    // that provider is scoped.
    return proxyProvideInformationModel(module, modelProvider.get());
  }

  public static InformationModule_ProvideInformationModelFactory create(
      InformationModule module, Provider<InformationModel> modelProvider) {
    // Only stores the module and provider, and nothing is built until get is called.
    return new InformationModule_ProvideInformationModelFactory(module, modelProvider);
  }

  /** Proxies {@link InformationModule#provideInformationModel(InformationModel)}. */
  public static InformationContract.Model proxyProvideInformationModel(
      InformationModule instance, InformationModel model) {
    return Preconditions.checkNotNull(
        instance.provideInformationModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
