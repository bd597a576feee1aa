/*
 * Wraps LocationModule.provideLocationAdaoter in a Dagger Factory; each get calls it again, giving
 * a new LocationAdapter every call because the module constructs one each time.
 */
package com.telroro.kanjiaestate.home.di.module;

import com.telroro.kanjiaestate.home.view.adapter.LocationAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationModule_ProvideLocationAdaoterFactory implements Factory<LocationAdapter>{
  private final LocationModule module;

  public LocationModule_ProvideLocationAdaoterFactory(LocationModule module) {
    this.module = module;
  }

  @Override
  public LocationAdapter get() {
    return provideInstance(module);
  }

  public static LocationAdapter provideInstance(LocationModule module) {
    return proxyProvideLocationAdaoter(module);
  }

  /**
   * Same result as the constructor: a factory bound to this module.
   */
  public static LocationModule_ProvideLocationAdaoterFactory create(LocationModule module) {
    return new LocationModule_ProvideLocationAdaoterFactory(module);
  }

  /**
   * Proxies {@link LocationModule#provideLocationAdaoter()}.
   */
  public static LocationAdapter proxyProvideLocationAdaoter(LocationModule instance) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideLocationAdaoter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
