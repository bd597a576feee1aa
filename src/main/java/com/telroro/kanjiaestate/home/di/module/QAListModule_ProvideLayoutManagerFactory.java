/*
 * Hands Dagger the CustomHomeLinearLayoutManager that QAListModule builds. get passes through
 * provideInstance to proxyProvideLayoutManager, and a null result is rejected.
 */
package com.telroro.kanjiaestate.home.di.module;

import com.telroro.kanjiaestate.widget.custom.CustomHomeLinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QAListModule_ProvideLayoutManagerFactory implements Factory<CustomHomeLinearLayoutManager> {
  private final QAListModule module;

  public QAListModule_ProvideLayoutManagerFactory(QAListModule module) {
    this.module = module;
  }

  @Override
  public CustomHomeLinearLayoutManager get() {
    return provideInstance(module);
  }

  public static CustomHomeLinearLayoutManager provideInstance(QAListModule module) {
    return proxyProvideLayoutManager(module);
  }

  public static QAListModule_ProvideLayoutManagerFactory create(QAListModule module) {
    return new QAListModule_ProvideLayoutManagerFactory(module);
  }

  /**
   * Calls the module each time without storing the result, so each call builds a new layout
   * manager from the view's current context.
   */
  public static CustomHomeLinearLayoutManager proxyProvideLayoutManager(QAListModule instance) {
    return Preconditions.checkNotNull(instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
