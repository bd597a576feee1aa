/*
 * Dagger factory for ConsultantGernalBottomSheetContract.Model. get asks modelProvider for a
 * ConsultantGernalBottomSheetModel and runs it through the module's provide method, which returns
 * that same object. The static create, provideInstance and proxy methods let component code build
 * the factory or call the provide path directly.
 */
package com.telroro.kanjiaestate.consultant.di.module;

import com.telroro.kanjiaestate.consultant.contract.ConsultantGernalBottomSheetContract;
import com.telroro.kanjiaestate.consultant.model.ConsultantGernalBottomSheetModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConsultantGernalBottomSheetModule_ProvideConsultantGernalBottomSheetModelFactory implements Factory<ConsultantGernalBottomSheetContract.Model> {
  private final ConsultantGernalBottomSheetModule module;

  private final Provider<ConsultantGernalBottomSheetModel> modelProvider;

  public ConsultantGernalBottomSheetModule_ProvideConsultantGernalBottomSheetModelFactory(ConsultantGernalBottomSheetModule module, Provider<ConsultantGernalBottomSheetModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ConsultantGernalBottomSheetContract.Model get() {
    // get holds no state of its own; each call delegates to provideInstance.
    return provideInstance(module, modelProvider);
  }

  public static ConsultantGernalBottomSheetContract.Model provideInstance(ConsultantGernalBottomSheetModule module, Provider<ConsultantGernalBottomSheetModel> modelProvider) {
    // modelProvider.get runs on every call, so whether calls share one model depends on the
    // provider passed to create.
    return proxyProvideConsultantGernalBottomSheetModel(module, modelProvider.get());
  }

  public static ConsultantGernalBottomSheetModule_ProvideConsultantGernalBottomSheetModelFactory create(ConsultantGernalBottomSheetModule module, Provider<ConsultantGernalBottomSheetModel> modelProvider) {
    return new ConsultantGernalBottomSheetModule_ProvideConsultantGernalBottomSheetModelFactory(module, modelProvider);
  }

  public static ConsultantGernalBottomSheetContract.Model proxyProvideConsultantGernalBottomSheetModel(ConsultantGernalBottomSheetModule instance, ConsultantGernalBottomSheetModel model) {
    // A null result from the module throws NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideConsultantGernalBottomSheetModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
