/*
 * Dagger factory that yields the contract's Model by passing an AskQuestionModel from its provider
 * through the module method. Both get() and the static provideInstance path reject a null result
 * with Preconditions.checkNotNull, and create is the static way to build the factory.
 */
package com.telroro.kanjiaestate.question.di.module;

import com.telroro.kanjiaestate.question.contract.AskQuestionContract;
import com.telroro.kanjiaestate.question.model.AskQuestionModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AskQuestionModule_ProvideAskQuestionModelFactory
    implements Factory<AskQuestionContract.Model> {
  private final AskQuestionModule module;

  private final Provider<AskQuestionModel> modelProvider;

  public AskQuestionModule_ProvideAskQuestionModelFactory(
      AskQuestionModule module, Provider<AskQuestionModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AskQuestionContract.Model get() {
    // provideAskQuestionModel is not @Nullable, so a null here throws NullPointerException with
    // the message below rather than reaching an injection site.
    return Preconditions.checkNotNull(
        module.provideAskQuestionModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AskQuestionContract.Model provideInstance(
      AskQuestionModule module, Provider<AskQuestionModel> modelProvider) {
    // Resolves the model at once and delegates to the proxy, which holds the null check for the
    // static path.
    return proxyProvideAskQuestionModel(module, modelProvider.get());
  }

  public static AskQuestionModule_ProvideAskQuestionModelFactory create(
      AskQuestionModule module, Provider<AskQuestionModel> modelProvider) {
    // Only stores the module and provider; no model is requested until get() or provideInstance
    // runs.
    return new AskQuestionModule_ProvideAskQuestionModelFactory(module, modelProvider);
  }

  /** Proxies {@link AskQuestionModule#provideAskQuestionModel(AskQuestionModel)}. */
  public static AskQuestionContract.Model proxyProvideAskQuestionModel(
      AskQuestionModule instance, AskQuestionModel model) {
    return Preconditions.checkNotNull(
        instance.provideAskQuestionModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
