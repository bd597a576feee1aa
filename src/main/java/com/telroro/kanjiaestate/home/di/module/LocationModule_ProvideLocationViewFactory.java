/*
 * Hands out the View stored in LocationModule through Dagger's Factory; get delegates to
 * provideInstance, which delegates to the null-checking proxy.
 */
package com.telroro.kanjiaestate.home.di.module;

import com.telroro.kanjiaestate.home.contract.LocationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationModule_ProvideLocationViewFactory implements Factory<LocationContract.View>{
  /**
   * Fixed at construction and reused on every call.
   */
  private final LocationModule module;

  public LocationModule_ProvideLocationViewFactory(LocationModule module) {
    this.module = module;
  }

  @Override
  public LocationContract.View get() {
    return provideInstance(module);
  }

  public static LocationContract.View provideInstance(LocationModule module) {
    return proxyProvideLocationView(module);
  }

  public static LocationModule_ProvideLocationViewFactory create(LocationModule module) {
    return new LocationModule_ProvideLocationViewFactory(module);
  }

  /**
   * Proxies {@link LocationModule#provideLocationView()}.
   */
  public static LocationContract.View proxyProvideLocationView(LocationModule instance) {
    // The module returns its stored field unchanged, so this yields the same view each time, or
    // throws NullPointerException if that field is null.
    return Preconditions.checkNotNull(instance.provideLocationView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
