/*
 * Dagger factory for the CollectionContract.Model binding: get() takes a CollectionModel from
 * modelProvider, passes it through the module's provide method, and throws on a null result.
 * create builds a factory for the component to keep, while the static provideInstance and proxy
 * methods give the same result without one.
 */
package com.telroro.kanjiaestate.center.di.module;

import com.telroro.kanjiaestate.center.contract.CollectionContract;
import com.telroro.kanjiaestate.center.model.CollectionModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CollectionModule_ProvideCollectionModelFactory implements Factory<CollectionContract.Model> {
  private final CollectionModule module;

  private final Provider<CollectionModel> modelProvider;

  public CollectionModule_ProvideCollectionModelFactory(CollectionModule module,
      Provider<CollectionModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CollectionContract.Model get() {
    // Every call asks modelProvider anew; one model per fragment depends on the component wrapping
    // this factory for the scoped binding.
    return provideInstance(module, modelProvider);
  }

  public static CollectionContract.Model provideInstance(CollectionModule module,
      Provider<CollectionModel> modelProvider) {
    return proxyProvideCollectionModel(module, modelProvider.get());
  }

  public static CollectionModule_ProvideCollectionModelFactory create(CollectionModule module,
      Provider<CollectionModel> modelProvider) {
    return new CollectionModule_ProvideCollectionModelFactory(module, modelProvider);
  }

  public static CollectionContract.Model proxyProvideCollectionModel(CollectionModule instance,
      CollectionModel model) {
    // A null result from the module makes checkNotNull throw NullPointerException with this
    // message; otherwise the model is returned unchanged.
    return Preconditions.checkNotNull(
        instance.provideCollectionModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
