/*
 * Resolves IntelligenceListContract.Model for Dagger in two steps. It obtains an
 * IntelligenceListModel from modelProvider, then lets the module's provideListeningPostModel
 * return it as the contract type. Both collaborators are given once at construction and kept
 * final. Nothing is cached here, so whether there is one instance or many is decided by the
 * provider passed in.
 */
package com.telroro.kanjiaestate.house.di.module;

import com.telroro.kanjiaestate.house.contract.IntelligenceListContract;
import com.telroro.kanjiaestate.house.model.IntelligenceListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IntelligenceListModule_ProvideListeningPostModelFactory implements Factory<IntelligenceListContract.Model> {
  private final IntelligenceListModule module;

  /**
   * Consulted on every get; its scoping decides whether models are shared.
   */
  private final Provider<IntelligenceListModel> modelProvider;

  public IntelligenceListModule_ProvideListeningPostModelFactory(IntelligenceListModule module,
      Provider<IntelligenceListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IntelligenceListContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static IntelligenceListContract.Model provideInstance(IntelligenceListModule module,
      Provider<IntelligenceListModel> modelProvider) {
    // The provider is called first, so errors creating the model appear before the module method
    // runs.
    return proxyProvideListeningPostModel(module, modelProvider.get());
  }

  public static IntelligenceListModule_ProvideListeningPostModelFactory create(
      IntelligenceListModule module, Provider<IntelligenceListModel> modelProvider) {
    return new IntelligenceListModule_ProvideListeningPostModelFactory(module, modelProvider);
  }

  public static IntelligenceListContract.Model proxyProvideListeningPostModel(
      IntelligenceListModule instance, IntelligenceListModel model) {
    // A null return from the module becomes a NullPointerException with the literal message.
    return Preconditions.checkNotNull(
        instance.provideListeningPostModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
