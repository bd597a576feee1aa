/*
 * Dagger factory for ConsultantDetailContract.Model. get fetches a ConsultantDetailModel from
 * modelProvider and passes it through the module's provide method, which returns the same object.
 * The static create, provideInstance and proxy methods let component code build the factory or
 * call the provide path without holding one.
 */
package com.telroro.kanjiaestate.consultant.di.module;

import com.telroro.kanjiaestate.consultant.contract.ConsultantDetailContract;
import com.telroro.kanjiaestate.consultant.model.ConsultantDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConsultantDetailModule_ProvideConsultantDetailModelFactory implements Factory<ConsultantDetailContract.Model> {
  private final ConsultantDetailModule module;

  private final Provider<ConsultantDetailModel> modelProvider;

  public ConsultantDetailModule_ProvideConsultantDetailModelFactory(ConsultantDetailModule module, Provider<ConsultantDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ConsultantDetailContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static ConsultantDetailContract.Model provideInstance(ConsultantDetailModule module, Provider<ConsultantDetailModel> modelProvider) {
    // The factory keeps no instance, so each get calls modelProvider.get again; whether calls
    // share one model depends on the provider it was built with.
    return proxyProvideConsultantDetailModel(module, modelProvider.get());
  }

  public static ConsultantDetailModule_ProvideConsultantDetailModelFactory create(ConsultantDetailModule module, Provider<ConsultantDetailModel> modelProvider) {
    return new ConsultantDetailModule_ProvideConsultantDetailModelFactory(module, modelProvider);
  }

  public static ConsultantDetailContract.Model proxyProvideConsultantDetailModel(ConsultantDetailModule instance, ConsultantDetailModel model) {
    // checkNotNull throws NullPointerException with this message if the module returns null, so
    // get never hands out null.
    return Preconditions.checkNotNull(instance.provideConsultantDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
