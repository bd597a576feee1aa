/*
 * Dagger factory for ConsultantListContract.View: get returns the View held by
 * ConsultantListModule through static methods that component code may call directly.
 */
package com.telroro.kanjiaestate.consultant.di.module;

import com.telroro.kanjiaestate.consultant.contract.ConsultantListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConsultantListModule_ProvideConsultantListViewFactory implements Factory<ConsultantListContract.View> {
  private final ConsultantListModule module;

  public ConsultantListModule_ProvideConsultantListViewFactory(ConsultantListModule module) {
    this.module = module;
  }

  @Override
  public ConsultantListContract.View get() {
    return provideInstance(module);
  }

  public static ConsultantListContract.View provideInstance(ConsultantListModule module) {
    return proxyProvideConsultantListView(module);
  }

  public static ConsultantListModule_ProvideConsultantListViewFactory create(
      ConsultantListModule module) {
    return new ConsultantListModule_ProvideConsultantListViewFactory(module);
  }

  public static ConsultantListContract.View proxyProvideConsultantListView(
      ConsultantListModule instance) {
    // The null check runs when the View is requested, so a module built with a null View fails
    // then with NullPointerException and this message, not when it is constructed.
    return Preconditions.checkNotNull(instance.provideConsultantListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
