/*
 * Produces QAListContract.Model for Dagger by getting a QAListModel from modelProvider and passing
 * it through QAListModule.provideQAListModel. That method returns the model unchanged as the
 * contract type. get and the static provideInstance share this path; create only builds the
 * factory.
 */
package com.telroro.kanjiaestate.home.di.module;

import com.telroro.kanjiaestate.home.contract.QAListContract;
import com.telroro.kanjiaestate.home.model.QAListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QAListModule_ProvideQAListModelFactory implements Factory<QAListContract.Model> {
  private final QAListModule module;

  /**
   * Queried on every get; this factory holds the provider, not a model.
   */
  private final Provider<QAListModel> modelProvider;

  public QAListModule_ProvideQAListModelFactory(QAListModule module,
      Provider<QAListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public QAListContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static QAListContract.Model provideInstance(QAListModule module,
      Provider<QAListModel> modelProvider) {
    return proxyProvideQAListModel(module, modelProvider.get());
  }

  public static QAListModule_ProvideQAListModelFactory create(QAListModule module,
      Provider<QAListModel> modelProvider) {
    return new QAListModule_ProvideQAListModelFactory(module, modelProvider);
  }

  /**
   * A null model passes through the module unchanged and makes checkNotNull throw a
   * NullPointerException.
   */
  public static QAListContract.Model proxyProvideQAListModel(QAListModule instance,
      QAListModel model) {
    return Preconditions.checkNotNull(instance.provideQAListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
