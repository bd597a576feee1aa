/*
 * Dagger factory for the FeedBackContract.Model binding: get() takes a FeedBackModel from
 * modelProvider, passes it through the module's provide method, and throws on a null result.
 * create builds a factory for the component, and the static provideInstance and proxy methods
 * reach the same result without one.
 */
package com.telroro.kanjiaestate.center.di.module;

import com.telroro.kanjiaestate.center.contract.FeedBackContract;
import com.telroro.kanjiaestate.center.model.FeedBackModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedBackModule_ProvideFeedBackModelFactory implements Factory<FeedBackContract.Model> {
  private final FeedBackModule module;

  private final Provider<FeedBackModel> modelProvider;

  public FeedBackModule_ProvideFeedBackModelFactory(FeedBackModule module,
      Provider<FeedBackModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FeedBackContract.Model get() {
    // Nothing is cached here, so each call draws a model from modelProvider; reuse per fragment
    // relies on the component's scoping.
    return provideInstance(module, modelProvider);
  }

  public static FeedBackContract.Model provideInstance(FeedBackModule module,
      Provider<FeedBackModel> modelProvider) {
    return proxyProvideFeedBackModel(module, modelProvider.get());
  }

  public static FeedBackModule_ProvideFeedBackModelFactory create(FeedBackModule module,
      Provider<FeedBackModel> modelProvider) {
    return new FeedBackModule_ProvideFeedBackModelFactory(module, modelProvider);
  }

  public static FeedBackContract.Model proxyProvideFeedBackModel(FeedBackModule instance,
      FeedBackModel model) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideFeedBackModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
