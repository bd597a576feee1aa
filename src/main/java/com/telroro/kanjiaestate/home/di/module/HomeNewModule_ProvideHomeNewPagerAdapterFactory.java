/*
 * Wraps HomeNewModule's pager-adapter method as a Dagger Factory; each get calls that method
 * again, so this class caches nothing, and a null result is rejected.
 */
package com.telroro.kanjiaestate.home.di.module;

import com.telroro.kanjiaestate.adapter.home.HomeNewPagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeNewModule_ProvideHomeNewPagerAdapterFactory implements Factory<HomeNewPagerAdapter>{
  private final HomeNewModule module;

  public HomeNewModule_ProvideHomeNewPagerAdapterFactory(HomeNewModule module) {
    this.module = module;
  }

  @Override
  public HomeNewPagerAdapter get() {
    return provideInstance(module);
  }

  public static HomeNewPagerAdapter provideInstance(HomeNewModule module) {
    return proxyProvideHomeNewPagerAdapter(module);
  }

  /**
   * Static creator that gives the same result as the constructor: a factory bound to this module.
   */
  public static HomeNewModule_ProvideHomeNewPagerAdapterFactory create(HomeNewModule module) {
    return new HomeNewModule_ProvideHomeNewPagerAdapterFactory(module);
  }

  /**
   * Proxies {@link HomeNewModule#provideHomeNewPagerAdapter()}.
   */
  public static HomeNewPagerAdapter proxyProvideHomeNewPagerAdapter(HomeNewModule instance) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideHomeNewPagerAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
