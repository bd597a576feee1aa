/*
 * Supplies the QAListContract.View stored in QAListModule to Dagger. get, provideInstance and
 * proxyProvideQAListView call one another in that order.
 */
package com.telroro.kanjiaestate.home.di.module;

import com.telroro.kanjiaestate.home.contract.QAListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QAListModule_ProvideQAListViewFactory implements Factory<QAListContract.View> {
  private final QAListModule module;

  public QAListModule_ProvideQAListViewFactory(QAListModule module) {
    this.module = module;
  }

  @Override
  public QAListContract.View get() {
    return provideInstance(module);
  }

  public static QAListContract.View provideInstance(QAListModule module) {
    return proxyProvideQAListView(module);
  }

  public static QAListModule_ProvideQAListViewFactory create(QAListModule module) {
    return new QAListModule_ProvideQAListViewFactory(module);
  }

  /**
   * Returns the module's stored view unchanged on each call. If it is null, throws a
   * NullPointerException with this message.
   */
  public static QAListContract.View proxyProvideQAListView(QAListModule instance) {
    return Preconditions.checkNotNull(instance.provideQAListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
