/*
 * Dagger factory for the AdviceFeedBackContract.Model binding: get() takes an AdviceFeedBackModel
 * from modelProvider, runs it through the module's provide method, and throws on a null result.
 * create makes a factory for the component to hold, and the static provideInstance and proxy
 * methods offer the same path without one.
 */
package com.telroro.kanjiaestate.center.di.module;

import com.telroro.kanjiaestate.center.contract.AdviceFeedBackContract;
import com.telroro.kanjiaestate.center.model.AdviceFeedBackModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdviceFeedBackModule_ProvideAdviceFeedBackModelFactory implements Factory<AdviceFeedBackContract.Model> {
  private final AdviceFeedBackModule module;

  private final Provider<AdviceFeedBackModel> modelProvider;

  public AdviceFeedBackModule_ProvideAdviceFeedBackModelFactory(AdviceFeedBackModule module,
      Provider<AdviceFeedBackModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AdviceFeedBackContract.Model get() {
    // Each call draws from modelProvider again; keeping a single model per fragment is left to how
    // the component wraps this factory.
    return provideInstance(module, modelProvider);
  }

  public static AdviceFeedBackContract.Model provideInstance(AdviceFeedBackModule module,
      Provider<AdviceFeedBackModel> modelProvider) {
    return proxyProvideAdviceFeedBackModel(module, modelProvider.get());
  }

  public static AdviceFeedBackModule_ProvideAdviceFeedBackModelFactory create(
      AdviceFeedBackModule module, Provider<AdviceFeedBackModel> modelProvider) {
    return new AdviceFeedBackModule_ProvideAdviceFeedBackModelFactory(module, modelProvider);
  }

  public static AdviceFeedBackContract.Model proxyProvideAdviceFeedBackModel(
      AdviceFeedBackModule instance, AdviceFeedBackModel model) {
    // checkNotNull throws NullPointerException with this message if the module returns null; a
    // non-null model is returned as the Model interface.
    return Preconditions.checkNotNull(
        instance.provideAdviceFeedBackModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
