/*
 * Supplies the IntelligenceListContract.View stored in an IntelligenceListModule, following get →
 * provideInstance → proxyProvideListeningPostView → provideListeningPostView. The module returns
 * its constructor argument, so every get yields that same View. A module built with a null View
 * makes get throw NullPointerException.
 */
package com.telroro.kanjiaestate.house.di.module;

import com.telroro.kanjiaestate.house.contract.IntelligenceListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IntelligenceListModule_ProvideListeningPostViewFactory implements Factory<IntelligenceListContract.View> {
  private final IntelligenceListModule module;

  public IntelligenceListModule_ProvideListeningPostViewFactory(IntelligenceListModule module) {
    this.module = module;
  }

  @Override
  public IntelligenceListContract.View get() {
    return provideInstance(module);
  }

  public static IntelligenceListContract.View provideInstance(IntelligenceListModule module) {
    return proxyProvideListeningPostView(module);
  }

  /**
   * Wraps the module without calling it; the View is only read on get.
   */
  public static IntelligenceListModule_ProvideListeningPostViewFactory create(
      IntelligenceListModule module) {
    return new IntelligenceListModule_ProvideListeningPostViewFactory(module);
  }

  public static IntelligenceListContract.View proxyProvideListeningPostView(
      IntelligenceListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideListeningPostView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
