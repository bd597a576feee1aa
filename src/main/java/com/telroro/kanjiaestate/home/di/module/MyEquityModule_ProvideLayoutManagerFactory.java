/*
 * Hands Dagger the LinearLayoutManager that MyEquityModule builds. get goes through
 * provideInstance to proxyProvideLayoutManager, and a null result is rejected.
 */
package com.telroro.kanjiaestate.home.di.module;

import android.support.v7.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyEquityModule_ProvideLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final MyEquityModule module;

  public MyEquityModule_ProvideLayoutManagerFactory(MyEquityModule module) {
    this.module = module;
  }

  @Override
  public LinearLayoutManager get() {
    return provideInstance(module);
  }

  public static LinearLayoutManager provideInstance(MyEquityModule module) {
    return proxyProvideLayoutManager(module);
  }

  public static MyEquityModule_ProvideLayoutManagerFactory create(MyEquityModule module) {
    return new MyEquityModule_ProvideLayoutManagerFactory(module);
  }

  /**
   * Each call runs the module's provideLayoutManager again, so this factory caches nothing and
   * returns a fresh manager every time. A null result raises a NullPointerException with the
   * message below.
   */
  public static LinearLayoutManager proxyProvideLayoutManager(MyEquityModule instance) {
    return Preconditions.checkNotNull(instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
