/*
 * Dagger factory that returns the fragment view held by AskQuestionModule; get(), provideInstance
 * and the proxy all end in provideAskQuestionView and reject null with NullPointerException.
 */
package com.telroro.kanjiaestate.question.di.module;

import com.telroro.kanjiaestate.question.contract.AskQuestionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AskQuestionModule_ProvideAskQuestionViewFactory
    implements Factory<AskQuestionContract.View> {
  private final AskQuestionModule module;

  public AskQuestionModule_ProvideAskQuestionViewFactory(AskQuestionModule module) {
    this.module = module;
  }

  @Override
  public AskQuestionContract.View get() {
    // A module built with a null view fails here on first injection, not when the module is
    // constructed.
    return Preconditions.checkNotNull(
        module.provideAskQuestionView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AskQuestionContract.View provideInstance(AskQuestionModule module) {
    return proxyProvideAskQuestionView(module);
  }

  public static AskQuestionModule_ProvideAskQuestionViewFactory create(AskQuestionModule module) {
    // Keeps only the module reference; the view is read later, in get().
    return new AskQuestionModule_ProvideAskQuestionViewFactory(module);
  }

  /** Proxies {@link AskQuestionModule#provideAskQuestionView()}. */
  public static AskQuestionContract.View proxyProvideAskQuestionView(AskQuestionModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAskQuestionView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
