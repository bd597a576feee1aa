/*
 * Dagger factory for ConsultantListContract.Model: get takes a ConsultantListModel from
 * modelProvider and returns it through the module's provide method as the contract type. The
 * static methods let component code build the factory or call the provide path without holding
 * one.
 */
package com.telroro.kanjiaestate.consultant.di.module;

import com.telroro.kanjiaestate.consultant.contract.ConsultantListContract;
import com.telroro.kanjiaestate.consultant.model.ConsultantListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConsultantListModule_ProvideConsultantListModelFactory implements Factory<ConsultantListContract.Model> {
  private final ConsultantListModule module;

  private final Provider<ConsultantListModel> modelProvider;

  public ConsultantListModule_ProvideConsultantListModelFactory(ConsultantListModule module, Provider<ConsultantListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ConsultantListContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static ConsultantListContract.Model provideInstance(ConsultantListModule module, Provider<ConsultantListModel> modelProvider) {
    // Each call asks modelProvider again; this factory caches nothing itself.
    return proxyProvideConsultantListModel(module, modelProvider.get());
  }

  public static ConsultantListModule_ProvideConsultantListModelFactory create(ConsultantListModule module, Provider<ConsultantListModel> modelProvider) {
    return new ConsultantListModule_ProvideConsultantListModelFactory(module, modelProvider);
  }

  public static ConsultantListContract.Model proxyProvideConsultantListModel(ConsultantListModule instance, ConsultantListModel model) {
    // A null from the module throws NullPointerException with this message rather than reaching
    // the caller.
    return Preconditions.checkNotNull(instance.provideConsultantListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
