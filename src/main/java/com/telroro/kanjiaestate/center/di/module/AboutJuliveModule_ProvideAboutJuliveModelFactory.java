/*
 * Dagger factory for the AboutJuliveContract.Model binding: get() pulls an AboutJuliveModel from
 * modelProvider, passes it through the module's provide method, and rejects a null result. create
 * builds a factory for the component to hold, while the static provideInstance and proxy methods
 * do the same work without a factory object.
 */
package com.telroro.kanjiaestate.center.di.module;

import com.telroro.kanjiaestate.center.contract.AboutJuliveContract;
import com.telroro.kanjiaestate.center.model.AboutJuliveModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AboutJuliveModule_ProvideAboutJuliveModelFactory implements Factory<AboutJuliveContract.Model> {
  private final AboutJuliveModule module;

  private final Provider<AboutJuliveModel> modelProvider;

  public AboutJuliveModule_ProvideAboutJuliveModelFactory(AboutJuliveModule module,
      Provider<AboutJuliveModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AboutJuliveContract.Model get() {
    // No caching happens here; each call asks modelProvider again, so one instance per fragment
    // relies on the component wrapping this factory for the scoped binding.
    return provideInstance(module, modelProvider);
  }

  public static AboutJuliveContract.Model provideInstance(AboutJuliveModule module,
      Provider<AboutJuliveModel> modelProvider) {
    return proxyProvideAboutJuliveModel(module, modelProvider.get());
  }

  public static AboutJuliveModule_ProvideAboutJuliveModelFactory create(AboutJuliveModule module,
      Provider<AboutJuliveModel> modelProvider) {
    return new AboutJuliveModule_ProvideAboutJuliveModelFactory(module, modelProvider);
  }

  public static AboutJuliveContract.Model proxyProvideAboutJuliveModel(AboutJuliveModule instance,
      AboutJuliveModel model) {
    // Preconditions.checkNotNull throws NullPointerException with this message when the module
    // method returns null; otherwise the model passes through unchanged.
    return Preconditions.checkNotNull(
        instance.provideAboutJuliveModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
