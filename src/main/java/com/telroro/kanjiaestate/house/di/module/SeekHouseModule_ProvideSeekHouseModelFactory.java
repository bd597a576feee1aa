/*
 * Builds SeekHouseContract.Model for Dagger by asking modelProvider for a SeekHouseModel and
 * passing it through the module's provideSeekHouseModel, which returns it as is. get,
 * provideInstance and proxyProvideSeekHouseModel form one chain. The final step rejects null with
 * a NullPointerException.
 */
package com.telroro.kanjiaestate.house.di.module;

import com.telroro.kanjiaestate.house.contract.SeekHouseContract;
import com.telroro.kanjiaestate.house.model.SeekHouseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SeekHouseModule_ProvideSeekHouseModelFactory implements Factory<SeekHouseContract.Model> {
  private final SeekHouseModule module;

  /**
   * Pulled on each get; this class adds no caching.
   */
  private final Provider<SeekHouseModel> modelProvider;

  public SeekHouseModule_ProvideSeekHouseModelFactory(SeekHouseModule module,
      Provider<SeekHouseModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SeekHouseContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static SeekHouseContract.Model provideInstance(SeekHouseModule module,
      Provider<SeekHouseModel> modelProvider) {
    // The provider runs before the module method, so failures constructing the model show up here.
    return proxyProvideSeekHouseModel(module, modelProvider.get());
  }

  public static SeekHouseModule_ProvideSeekHouseModelFactory create(SeekHouseModule module,
      Provider<SeekHouseModel> modelProvider) {
    return new SeekHouseModule_ProvideSeekHouseModelFactory(module, modelProvider);
  }

  public static SeekHouseContract.Model proxyProvideSeekHouseModel(SeekHouseModule instance,
      SeekHouseModel model) {
    return Preconditions.checkNotNull(
        instance.provideSeekHouseModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
