/*
 * Hands Dagger the MyEquityAdapter from MyEquityModule. get, provideInstance and
 * proxyProvideMyEquityAdapter form one chain that ends in the module call, and null is rejected.
 */
package com.telroro.kanjiaestate.home.di.module;

import com.telroro.kanjiaestate.home.view.adapter.MyEquityAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyEquityModule_ProvideMyEquityAdapterFactory implements Factory<MyEquityAdapter> {
  private final MyEquityModule module;

  public MyEquityModule_ProvideMyEquityAdapterFactory(MyEquityModule module) {
    this.module = module;
  }

  @Override
  public MyEquityAdapter get() {
    return provideInstance(module);
  }

  public static MyEquityAdapter provideInstance(MyEquityModule module) {
    return proxyProvideMyEquityAdapter(module);
  }

  public static MyEquityModule_ProvideMyEquityAdapterFactory create(MyEquityModule module) {
    return new MyEquityModule_ProvideMyEquityAdapterFactory(module);
  }

  /**
   * The module creates a new adapter on every call and this factory stores none, so repeated get
   * calls yield distinct adapters. A null would throw a NullPointerException.
   */
  public static MyEquityAdapter proxyProvideMyEquityAdapter(MyEquityModule instance) {
    return Preconditions.checkNotNull(instance.provideMyEquityAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
