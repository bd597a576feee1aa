/*
 * Dagger factory for ConsultantDetailContract.View: get returns the View stored in
 * ConsultantDetailModule, going through static methods that component code can also call without a
 * factory instance.
 */
package com.telroro.kanjiaestate.consultant.di.module;

import com.telroro.kanjiaestate.consultant.contract.ConsultantDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConsultantDetailModule_ProvideConsultantDetailViewFactory implements Factory<ConsultantDetailContract.View> {
  private final ConsultantDetailModule module;

  public ConsultantDetailModule_ProvideConsultantDetailViewFactory(ConsultantDetailModule module) {
    this.module = module;
  }

  @Override
  public ConsultantDetailContract.View get() {
    return provideInstance(module);
  }

  public static ConsultantDetailContract.View provideInstance(ConsultantDetailModule module) {
    return proxyProvideConsultantDetailView(module);
  }

  public static ConsultantDetailModule_ProvideConsultantDetailViewFactory create(
      ConsultantDetailModule module) {
    return new ConsultantDetailModule_ProvideConsultantDetailViewFactory(module);
  }

  public static ConsultantDetailContract.View proxyProvideConsultantDetailView(
      ConsultantDetailModule instance) {
    // A module built with a null View fails here, with NullPointerException when the View is first
    // requested, not when the module is created.
    return Preconditions.checkNotNull(instance.provideConsultantDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
