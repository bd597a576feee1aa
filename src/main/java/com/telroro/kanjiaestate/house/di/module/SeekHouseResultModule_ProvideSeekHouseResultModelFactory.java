/*
 * Supplies SeekHouseResultContract.Model by first getting a SeekHouseResultModel from
 * modelProvider, then passing it to the module's provideSeekHouseResultModel, which returns the
 * same object typed as the contract. Construction only stores the module and provider. The work
 * happens on each get, which walks provideInstance and then proxyProvideSeekHouseResultModel.
 */
package com.telroro.kanjiaestate.house.di.module;

import com.telroro.kanjiaestate.house.contract.SeekHouseResultContract;
import com.telroro.kanjiaestate.house.model.SeekHouseResultModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SeekHouseResultModule_ProvideSeekHouseResultModelFactory implements Factory<SeekHouseResultContract.Model> {
  private final SeekHouseResultModule module;

  /**
   * Called once per get; whether models are shared depends on this provider.
   */
  private final Provider<SeekHouseResultModel> modelProvider;

  public SeekHouseResultModule_ProvideSeekHouseResultModelFactory(SeekHouseResultModule module,
      Provider<SeekHouseResultModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SeekHouseResultContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static SeekHouseResultContract.Model provideInstance(SeekHouseResultModule module,
      Provider<SeekHouseResultModel> modelProvider) {
    // The model is resolved before the module method, so construction errors surface here.
    return proxyProvideSeekHouseResultModel(module, modelProvider.get());
  }

  public static SeekHouseResultModule_ProvideSeekHouseResultModelFactory create(
      SeekHouseResultModule module, Provider<SeekHouseResultModel> modelProvider) {
    return new SeekHouseResultModule_ProvideSeekHouseResultModelFactory(module, modelProvider);
  }

  public static SeekHouseResultContract.Model proxyProvideSeekHouseResultModel(
      SeekHouseResultModule instance, SeekHouseResultModel model) {
    // A null return is turned into a NullPointerException with the literal message.
    return Preconditions.checkNotNull(
        instance.provideSeekHouseResultModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
